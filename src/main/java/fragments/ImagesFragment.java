/*
 * Gives MediaFolderFragment the images content URI, label and tag. The lists are static, so each
 * new instance clears and refills the same pair that earlier instances filled.
 */
package fragments;

import android.provider.MediaStore;

import com.telravio.lockimagevideo.R;

import java.util.ArrayList;

/**
 * The picker's Images tab.
 */
public final class ImagesFragment extends MediaFolderFragment {

    // The device's images, newest first, each with its selection flag; OpenGallery reads both.
    public static final ArrayList paths = new ArrayList();
    public static final ArrayList selections = new ArrayList();

    public ImagesFragment() {
        super(paths, selections, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, R.string.picker_all_images, "Images");
    }
}
