/*
 * Looks up the album tile's child views once per row, so AlbumAdapter.onBindViewHolder can set
 * them on every rebind without searching the view tree again.
 */
package app.album;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telravio.lockimagevideo.R;
import com.telravio.lockimagevideo.ui.SquareImageView;

public final class AlbumViewHolder extends RecyclerView.ViewHolder {
    public final CheckBox checkBox;
    public final SquareImageView thumbnail;
    public final TextView countText;
    public final ImageButton infoButton;
    public final TextView nameText;
    public final RelativeLayout coverContainer;

    public AlbumViewHolder(View view) {
        super(view);
        // Each cast must match the view type declared in item_album, or construction throws
        // ClassCastException; coverContainer comes from the coverImage id, not from an id of its
        // own name.
        coverContainer = (RelativeLayout) view.findViewById(R.id.coverImage);
        RelativeLayout container = (RelativeLayout) view.findViewById(R.id.container);
        thumbnail = (SquareImageView) view.findViewById(R.id.ivAlbum);
        nameText = (TextView) view.findViewById(R.id.tvAlbumName);
        countText = (TextView) view.findViewById(R.id.tvNumItem);
        infoButton = (ImageButton) view.findViewById(R.id.btnInfo);
        checkBox = (CheckBox) view.findViewById(R.id.cbSelectedAlbum);
        ImageView imgIcon = (ImageView) view.findViewById(R.id.imgIcon);
    }
}
