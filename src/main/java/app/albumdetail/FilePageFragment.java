/*
 * Builds one viewer page in code rather than from a layout. The page is an ImageView that scales
 * the picture to fit inside it while keeping its proportions, loaded from the file's local path.
 */
package app.albumdetail;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.telravio.lockimagevideo.model.MFile;

import java.io.File;

/**
 * One page of the viewer: the file's picture, fitted to the page.
 */
public final class FilePageFragment extends Fragment {
    /**
     * Set once, by the constructor.
     */
    public final MFile file;

    public FilePageFragment(MFile file) {
        this.file = file;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView image = new ImageView(inflater.getContext());
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // A null or empty local path leaves the page blank instead of passing an empty path to the
        // loader.
        if (file.getLocalPath() != null && file.getLocalPath().length() > 0) {
            com.bumptech.glide.Glide.with(inflater.getContext()).load(Uri.fromFile(new File(file.getLocalPath()))).into(image);
        }
        return image;
    }
}
