/*
 * Backs the album-detail grid and its multi-select action mode. Each bound cell gets click and
 * long-click listeners. A long click calls startSelection, which opens the action mode and shows
 * checkboxes, and later clicks toggle files in selectedFiles. The action-mode menu then copies,
 * moves, exports or deletes that selection through this package's dialog listeners, which read and
 * change files, selectedFiles, albumNames and actionMode directly. The context must be an
 * AlbumDetailActivity, because several methods cast it to reach the current album, the select-all
 * checkbox and saveFiles.
 */
package app.albumdetail;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.w0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.telravio.lockimagevideo.R;
import com.telravio.lockimagevideo.model.Album;
import com.telravio.lockimagevideo.model.MFile;
import com.telravio.lockimagevideo.model.MFileType;
import com.telravio.lockimagevideo.ui.album.detail.AlbumDetailActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import dialogs.DialogBuilder;
import media.MediaExporter;

public final class FileAdapter extends RecyclerView.Adapter implements ActionMode.Callback {
    public final Context context;
    /**
     * Choice list of the last album dialog; AlbumChoiceListener reads it through the dialog's
     * `which` index.
     */
    public String[] albumNames;
    public ActionMode actionMode;
    public List files;
    public final LayoutInflater inflater;
    /**
     * True between startSelection and onDestroyActionMode; it controls checkbox visibility and
     * what a tap does.
     */
    public boolean selecting = false;
    /**
     * Holds MFile objects, matched by equals through contains and remove.
     */
    public final ArrayList selectedFiles;

    public FileAdapter(Context context) {
        this.selectedFiles = new ArrayList();
        this.context = context;
        this.files = new ArrayList();
        // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
        Object service = context.getSystemService("layout_inflater");
        this.inflater = (LayoutInflater) service;
    }

    @Override
    public final int getItemCount() {
        return files.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MFile file = (MFile) files.get(position);
        FileViewHolder holder = (FileViewHolder) viewHolder;
        // A file whose content still has to be downloaded shows a spinner.
        boolean isDownloading = file.isNeedDownloadContent();
        holder.progressBar.setVisibility(isDownloading ? View.VISIBLE : View.GONE);
        String localPath = file.getLocalPath();
        // Glide loads a thumbnail only when the file has a non-empty local path.
        if (localPath != null && file.getLocalPath().length() > 0) {
            File file2 = new File(file.getLocalPath());
            Uri uri = Uri.fromFile(file2);
            Context ctx = context;
            com.bumptech.glide.Glide.with(ctx).load(uri).into(holder.image);
        }
        boolean selecting = this.selecting;
        holder.checkBox.setVisibility(selecting ? View.VISIBLE : View.GONE);
        holder.checkBox.setChecked(this.selectedFiles.contains(file));
        MFileType fileType = file.getFileType();
        MFileType type = MFileType.VIDEO;
        holder.playIcon.setVisibility((fileType == type) ? View.VISIBLE : View.GONE);
        // Listeners are rebuilt on every bind so they capture this cell's current file and
        // position.
        holder.image.setOnClickListener(new FileClickListener(this, file, position));
        holder.image.setOnLongClickListener(new FileLongClickListener(this, file));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        View view = inflater.inflate(R.layout.item_album_detail, parent, false);
        return new FileViewHolder(view);
    }

    public final boolean hasSelection() {
        ArrayList selectedFiles = this.selectedFiles;
        // Shows a toast when nothing is selected, so callers only need to stop on false.
        boolean hasSelection = (selectedFiles != null) && (selectedFiles.size() > 0);
        if (!hasSelection) {
            Toast.makeText(this.context, R.string.no_file_select, Toast.LENGTH_SHORT).show();
        }
        return hasSelection;
    }

    public final void showAlbumChooser(AlbumChoiceListener listener) {
        ArrayList albumNames = w0_2.H();
        int index = albumNames.size();
        // the current album is not offered as a target
        while (true) {
            index--;
            Context ctx = this.context;
            if (index < 0) {
                break;
            }
            // Walks backwards so a removal never shifts indices still to be visited; every name
            // equal to the current album's name is dropped.
            String name = (String) albumNames.get(index);
            Album album = ((AlbumDetailActivity) ctx).album;
            int compare = name.compareTo(album.getName());
            if (compare == 0) {
                albumNames.remove(index);
            }
        }
        // Stored so AlbumChoiceListener can map the tapped row back to an album name.
        this.albumNames = (String[]) albumNames.toArray(new String[albumNames.size()]);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.choose_album);
        // -1 starts the dialog with no row checked, so tapping a row calls the listener with that
        // row's index.
        builder.setSingleChoiceItems(this.albumNames, -1, listener);
        // Cancel uses action 2, which AlbumChoiceListener treats as dismiss only.
        builder.setNegativeButton(R.string.cancel, new AlbumChoiceListener(this, 2));
        builder.create();
        builder.show();
    }

    public final void startSelection(MFile file) {
        // Does nothing while selection is already active, so a second long click neither restarts
        // the action mode nor adds its file. A null file opens the mode with an empty selection.
        if (!selecting) {
            Context ctx = context;
            Activity activity = (Activity) ctx;
            actionMode = activity.startActionMode(this);
            selecting = true;
            if (file != null) {
                selectedFiles.add(file);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        Context ctx = this.context;
        switch (itemId) {
            case R.id.action_copy_to_album:
                // Every action first requires a non-empty selection; hasSelection shows the toast
                // otherwise.
                if (!hasSelection()) break;
                showAlbumChooser(new AlbumChoiceListener(this, 0));
                break;

            case R.id.action_delete:
                if (!hasSelection()) break;
                // Action 0 deletes on OK and action 1 cancels; both finish the action mode.
                FileDeleteListener deleteListener = new FileDeleteListener(this, mode, 0);
                FileDeleteListener cancelListener = new FileDeleteListener(this, mode, 1);
                DialogBuilder builder = new DialogBuilder(ctx);
                builder.params.message = builder.params.context.getText(R.string.confirm_delete_gallery_file);
                builder.setPositiveButton(R.string.ok, deleteListener)
                       .setNegativeButton(R.string.cancel, cancelListener)
                       .create().show();
                break;

            case R.id.action_export_gallery:
                if (!hasSelection()) break;
                MediaExporter exporter = MediaExporter.getInstance();
                ArrayList selected = this.selectedFiles;
                exporter.exportToGallery(ctx, selected);
                // Export clears the selection but leaves the action mode open.
                this.selectedFiles.clear();
                notifyDataSetChanged();
                break;

            case R.id.action_move_to_album:
                if (!hasSelection()) break;
                showAlbumChooser(new AlbumChoiceListener(this, 1));
                break;
        }
        // Returns true for every item, including ids not handled here.
        return true;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        mode.getMenuInflater().inflate(R.menu.menu_album_in_action_mode, menu);
        AlbumDetailActivity activity = (AlbumDetailActivity) context;
        // The select-all box appears unchecked each time the mode starts.
        activity.selectAllCheckBox.setChecked(false);
        activity.selectAllCheckBox.setVisibility(View.VISIBLE);
        return true;
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
        // Resets the selection state whether the mode ended because a listener called finish or
        // because the user closed it.
        selecting = false;
        selectedFiles.clear();
        notifyDataSetChanged();
        AlbumDetailActivity activity = (AlbumDetailActivity) context;
        activity.selectAllCheckBox.setChecked(false);
        activity.selectAllCheckBox.setVisibility(View.GONE);
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // False reports that the menu was not changed.
        return false;
    }
}
