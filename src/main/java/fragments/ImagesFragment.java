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
 * The picker's Images tab: the device's images as one folder tile that opens the grid.
 */
public final class ImagesFragment extends Fragment implements View.OnClickListener {

    // The device's images, newest first, each with its selection flag; OpenGallery reads both.
    public static final ArrayList paths = new ArrayList();
    public static final ArrayList selections = new ArrayList();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_media_folder, container, false);
        paths.clear();
        selections.clear();
        Cursor cursor = requireContext().getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.MediaColumns.DATA},
                null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                paths.add(cursor.getString(0));
                selections.add(false);
            }
            cursor.close();
        }
        ((TextView) view.findViewById(R.id.media_label))
                .setText(getString(R.string.picker_all_images, paths.size()));
        if (!paths.isEmpty()) {
            Glide.with(requireContext()).load(Uri.fromFile(new File((String) paths.get(0))))
                    .into((ImageView) view.findViewById(R.id.media_cover));
        }
        view.findViewById(R.id.media_folder).setOnClickListener(this);
        return view;
    }

    // The tile opens the grid of images.
    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(getActivity(), OpenGallery.class);
        intent.putExtra("FROM", "Images");
        getActivity().startActivity(intent);
    }
}
