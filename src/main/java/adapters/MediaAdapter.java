/*
 * Binds a list of file paths to square thumbnail cells. Each image is loaded from its path with
 * Glide, and a mark shows over cells whose matching selection entry is true. paths and selections
 * are parallel lists read at the same position, so they must stay the same length. The adapter
 * keeps the owner's own lists rather than copies and reads them at bind time, so the owner's
 * changes appear once the grid is notified.
 */
package adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorveno.multiple_media_picker.SquareImageView;
import com.telravio.lockimagevideo.R;

import java.io.File;
import java.util.List;

/**
 * The picker grid: one square thumbnail per media path, marked while its selection flag is set.
 * kind 1 is the picker's grid.
 */
public final class MediaAdapter extends RecyclerView.Adapter {
    public final List paths;
    /**
     * Selection flags by position. Only Boolean.TRUE marks a cell; null and false entries stay
     * unmarked.
     */
    public final List selections;
    public final Context context;
    public final int kind;

    public MediaAdapter(List paths, List selections, Context context, int kind) {
        this.paths = paths;
        this.selections = selections;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final int getItemCount() {
        return paths.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MediaViewHolder holder = (MediaViewHolder) viewHolder;
        // The path string is wrapped as a File and then turned into a file uri, so entries must be
        // filesystem paths, not content uris.
        Glide.with(context).load(Uri.fromFile(new File((String) paths.get(position)))).into(holder.image);
        // Cells are reused, so the mark is set on every bind.
        boolean selected = Boolean.TRUE.equals(selections.get(position));
        holder.mark.setVisibility(selected ? View.VISIBLE : View.GONE);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        // attachToRoot is false so that the RecyclerView, not the inflater, adds the cell to the
        // parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_media, parent, false);
        return new MediaViewHolder(view);
    }

    public static final class MediaViewHolder extends RecyclerView.ViewHolder {
        public final SquareImageView image;
        public final ImageView mark;

        public MediaViewHolder(View itemView) {
            super(itemView);
            // The layout must hold media_image and media_mark views of these types, or the casts
            // fail when the holder is made.
            this.image = (SquareImageView) itemView.findViewById(R.id.media_image);
            this.mark = (ImageView) itemView.findViewById(R.id.media_mark);
        }
    }
}
