/*
 * A media scanner callback that only logs the path and the resulting content URI, which the
 * platform passes as null when a scan fails.
 */
package media;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

/**
 * Told when the media scanner has scanned a file the app moved or exported; logs it.
 */
public final class ScanLogger implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String path, Uri uri) {
        Log.i("ExternalStorage", "Scanned " + path + ": -> uri=" + uri);
    }
}
