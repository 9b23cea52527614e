/*
 * Binds a list of Album objects to grid tiles and runs a contextual action mode for deleting
 * albums. onBindViewHolder draws one of three tile looks: the new-album placeholder, a locked
 * album, or an open album with a cover or default preview. It then attaches AlbumTileClickListener
 * instances for tile and info clicks. selectedIds holds album ids shared with
 * DeleteAlbumDialogListener, which removes the matching albums from albums and saves the list;
 * onDestroyActionMode clears it. The context must be a BaseLockActivity for the delete
 * confirmation to show.
 */
package app.album;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import applock.ui.BaseLockActivity;

import com.bumptech.glide.Glide;
import com.telravio.lockimagevideo.R;
import com.telravio.lockimagevideo.model.Album;

import drawables.DrawableLoader;
import drawables.ResourceCache;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class AlbumAdapter extends RecyclerView.Adapter implements ActionMode.Callback {

    /**
     * Also used by DeleteAlbumDialogListener to save the album list after a delete.
     */
    public final Context context;
    /**
     * Rows are bound by position from this list, so any change to it needs a notify call before
     * the grid updates.
     */
    public List albums = new ArrayList();
    public final LayoutInflater inflater;
    public AlbumActionListener listener;
    /**
     * Album ids, compared with Album.getId() both when checking tile boxes and when deleting;
     * cleared when the action mode ends.
     */
    public final ArrayList selectedIds = new ArrayList<>();

    public AlbumAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final int getItemCount() {
        return albums.size();
    }

    @Override
    public final void onAttachedToRecyclerView() {
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder h, int i) {
        // Every branch below resets the cover background and the count and info views, because a
        // recycled holder keeps whatever the previous album set.
        Album album = (Album) albums.get(i);
        Resources res;
        Resources.Theme theme;
        Context context = this.context;
        Drawable drawable;
        AlbumViewHolder holder;
        int color;
        String message;
        Uri uri;
        int count;
        AlbumTileClickListener listener;
        View view;
        AlbumTileClickListener infoListener;
        // The "new_album" entry is a placeholder that opens the new-album dialog
        if (album.getId().compareTo("new_album") == 0) {
            holder = (AlbumViewHolder) h;
            res = context.getResources();
            theme = context.getTheme();
            ThreadLocal cache = ResourceCache.threadCache;
            drawable = DrawableLoader.getDrawable(res, R.drawable.ic_add, theme);
            holder.thumbnail.setImageDrawable(drawable);

            // A transparent background undoes the tint that a recycled locked tile may still
            // carry.
            color = context.getResources().getColor(android.R.color.transparent);
            holder.coverContainer.setBackgroundColor(color);

            holder.countText.setVisibility(View.INVISIBLE);
            holder.infoButton.setVisibility(View.INVISIBLE);

            holder.nameText.setText(R.string.new_album);
        }
        else {
            CheckBox cb;
            // Locked albums show a lock icon on a tinted cover instead of any file preview.
            if (album.isLock()) {
                AlbumViewHolder holder1 = (AlbumViewHolder) h;
                res = context.getResources();
                theme = context.getTheme();
                ThreadLocal cache = ResourceCache.threadCache;
                drawable = DrawableLoader.getDrawable(res, R.drawable.ic_lock_album, theme);
                holder1.thumbnail.setImageDrawable(drawable);

                color = context.getResources().getColor(android.R.color.holo_blue_light);
                holder1.coverContainer.setBackgroundColor(color);
            } else {
                AlbumViewHolder holder2 = (AlbumViewHolder) h;
                color = context.getResources().getColor(android.R.color.transparent);
                holder2.coverContainer.setBackgroundColor(color);
                androidx.appcompat.widget.AppCompatImageView thumbnail = holder2.thumbnail;
                // With no files the tile shows a bundled preview image; otherwise Glide loads the
                // first file's local path as the cover.
                if (album.getFiles().isEmpty()) {
                    res = context.getResources();
                    theme = context.getTheme();
                    ThreadLocal cache = ResourceCache.threadCache;
                    Drawable imagePreviewDrawable = DrawableLoader.getDrawable(res, R.drawable.default_image_preview, theme);
                    thumbnail.setImageDrawable(imagePreviewDrawable);
                } else {
                    uri = Uri.fromFile(new File(album.getFiles().get(0).getLocalPath()));
                    Glide.with(context).load(uri).into(thumbnail);
                }
            }
            holder = (AlbumViewHolder) h;
            // A row that showed the placeholder hid these two.
            holder.countText.setVisibility(View.VISIBLE);
            holder.infoButton.setVisibility(View.VISIBLE);
            holder.nameText.setText(album.getName());

            count = album.getFiles().size();
            // A count of zero uses a literal text instead of the plural resource; for 3 files, the
            // plural resource is formatted with 3.
            if (count == 0) {
                message = "0 item";
            } else {
                message = context.getResources().getQuantityString(R.plurals.number_of_item, count, Integer.valueOf(count));
            }
            holder.countText.setText(message);

            cb = holder.checkBox;
            cb.setVisibility(View.GONE);
            // The box is hidden, but its checked state still follows selectedIds, so a recycled
            // box never keeps a stale selection.
            cb.setChecked(selectedIds.contains(album.getId()));
        }

        holder = (AlbumViewHolder) h;
        // Listeners are created on every bind so each one holds the album now at this position;
        // the tile gets kind 0 and the info button kind 1.
        listener = new AlbumTileClickListener(this, album, 0);
        view = holder.itemView;
        view.setOnClickListener(listener);

        infoListener = new AlbumTileClickListener(this, album, 1);
        holder.infoButton.setOnClickListener(infoListener);

        // Returning true from the long-click listener consumes the press, so a long press never
        // also fires the tile click.
        view.setOnLongClickListener(new AlbumLongClickListener());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = inflater.inflate(R.layout.item_album, parent, false);
        return new AlbumViewHolder(view);
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // Delete asks for confirmation first: the kind 0 listener removes the selected albums and
        // the kind 1 listener cancels the dialog. The cast requires the adapter's context to be a
        // BaseLockActivity.
        if (item.getItemId() == R.id.action_delete) {
            ((BaseLockActivity) context).showConfirmDialog(
                    R.string.delete_album,
                    R.string.warning_delete_album,
                    R.string.yes,
                    R.string.no,
                    new DeleteAlbumDialogListener(this, 0),
                    new DeleteAlbumDialogListener(this, 1)
            );
        }
        // Every menu item counts as handled, including items that do nothing here.
        return true;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        mode.getMenuInflater().inflate(R.menu.menu_in_album, menu);
        return true;
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
        // Clearing the ids and redrawing unchecks every tile once the action mode closes.
        selectedIds.clear();
        notifyDataSetChanged();
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Returning false tells the framework the menu was not changed.
        return false;
    }
}
