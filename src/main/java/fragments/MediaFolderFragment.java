/*
 * Fills its two shared lists from the MediaStore when its view is built, and shows one tile for
 * them: a count label and the newest item as cover. Each path gets a false flag at the same index,
 * so paths and selections always have equal length after onCreateView. The lists are cleared
 * first, so rebuilding the view never doubles them. Clicking the tile opens OpenGallery with the
 * tab's tag in the "FROM" extra, and the gallery reads those same static lists.
 */
package fragments;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.lorveno.multiple_media_picker.OpenGallery;
import com.telravio.lockimagevideo.R;

import java.io.File;
import java.util.ArrayList;

/**
 * A picker tab: the device's images or videos as one folder tile that opens the grid.
 */
public abstract class MediaFolderFragment extends Fragment implements View.OnClickListener {

    // The device's media of this tab's kind, newest first, each with its selection flag.
    private final ArrayList paths;
    private final ArrayList selections;
    private final Uri contentUri;
    private final int labelRes;
    private final String from;

    protected MediaFolderFragment(ArrayList paths, ArrayList selections, Uri contentUri, int labelRes, String from) {
        this.paths = paths;
        this.selections = selections;
        this.contentUri = contentUri;
        this.labelRes = labelRes;
        this.from = from;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_media_folder, container, false);
        paths.clear();
        selections.clear();
        // Only the DATA column is asked for, sorted by DATE_ADDED descending. Column 0 is that
        // file path, and the first row is the newest item.
        Cursor cursor = requireContext().getContentResolver().query(
                contentUri, new String[]{MediaStore.MediaColumns.DATA},
                null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC");
        // A null cursor leaves both lists empty, so the label shows a count of 0 and no cover is
        // loaded.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                paths.add(cursor.getString(0));
                selections.add(false);
            }
            cursor.close();
        }
        ((TextView) view.findViewById(R.id.media_label))
                .setText(getString(labelRes, paths.size()));
        // The cover is loaded only when at least one item exists, because get(0) on an empty list
        // would throw.
        if (!paths.isEmpty()) {
            Glide.with(requireContext()).load(Uri.fromFile(new File((String) paths.get(0))))
                    .into((ImageView) view.findViewById(R.id.media_cover));
        }
        view.findViewById(R.id.media_folder).setOnClickListener(this);
        return view;
    }

    // The tile opens the grid of this tab's media.
    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(getActivity(), OpenGallery.class);
        intent.putExtra("FROM", from);
        getActivity().startActivity(intent);
    }
}
