/*
 * Caches the four child views of one grid cell from the item_album_detail layout: the thumbnail,
 * the selection checkbox, the video play icon and the loading spinner. Each is looked up once by
 * id, so FileAdapter.onBindViewHolder can set them without searching again.
 */
package app.albumdetail;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.telravio.lockimagevideo.R;
import com.telravio.lockimagevideo.ui.SquareImageView;

public final class FileViewHolder extends RecyclerView.ViewHolder {
    public final SquareImageView image;
    public final CheckBox checkBox;
    public final ImageView playIcon;
    public final ProgressBar progressBar;

    public FileViewHolder(View itemView) {
        super(itemView);
        this.image = (SquareImageView) itemView.findViewById(R.id.imgItemAlbumDetail);
        this.checkBox = (CheckBox) itemView.findViewById(R.id.cbSelected);
        this.playIcon = (ImageView) itemView.findViewById(R.id.imgPlayVideo);
        this.progressBar = (ProgressBar) itemView.findViewById(R.id.pbLoadingFile);
    }
}
