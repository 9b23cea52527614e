/*
 * Same wiring as the Images tab, but with the video content URI, label and tag. Its static lists
 * are separate, so filling one tab never touches the other's.
 */
package fragments;

import android.provider.MediaStore;

import com.telravio.lockimagevideo.R;

import java.util.ArrayList;

/**
 * The picker's Videos tab.
 */
public final class VideosFragment extends MediaFolderFragment {

    // The device's videos, newest first, each with its selection flag; OpenGallery reads both.
    public static final ArrayList paths = new ArrayList();
    public static final ArrayList selections = new ArrayList();

    public VideosFragment() {
        super(paths, selections, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, R.string.picker_all_videos, "Videos");
    }
}
