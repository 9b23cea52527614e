/*
 * One receiver class serves several screens. The constructor fixes a kind number and a target
 * object, and onReceive switches on that kind and casts target to the type the kind expects. A
 * kind paired with the wrong target therefore fails with ClassCastException at the first
 * broadcast.
 */
package common;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.w0_2;

import com.google.android.gms.internal.play_billing.l0_2;
import com.telravio.lockimagevideo.ActivityAdsLoading;
import com.telravio.lockimagevideo.ui.album.detail.AlbumDetailActivity;

/**
 * Receiver registered by the screens with their own kind. Kind 19 (album screen) gets the
 * "CopyFileBroadCast" of MoveFileService and shows the album's files again; the other kinds (14
 * ads loading, 15 and 18 the screen bases, 16 the lock screen) get CONNECTIVITY_CHANGE and report
 * whether the device is online.
 */
public class ConnectivityReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    public ConnectivityReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 19: {
                AlbumDetailActivity activity = (AlbumDetailActivity) target;
                // The moved files were saved into the shared current album, so the grid is
                // refilled from it.
                if (w0_2.currentAlbum != null && activity.fileAdapter != null) {
                    // The album is replaced first and the adapter's list is then taken from it, so
                    // activity and adapter share one file list. notifyDataSetChanged then rebinds
                    // the whole grid.
                    activity.album = w0_2.currentAlbum;
                    activity.fileAdapter.files = activity.album.getFiles();
                    activity.fileAdapter.notifyDataSetChanged();
                }
                return;
            }
            case 14: {
                boolean online = l0_2.i(context);
                ((ActivityAdsLoading) target).connectionHelper.d("network connected = " + online);
                return;
            }
            // Every kind other than 19 and 14 lands here and needs target to be an Activity,
            // because its simple class name becomes the log tag for the logged boolean.
            default: {
                boolean online = l0_2.i(context);
                Log.d(((Activity) target).getClass().getSimpleName(), "network connected = " + online);
            }
        }
    }
}
