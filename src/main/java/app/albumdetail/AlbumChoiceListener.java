/*
 * Handles taps in the album-picker dialog that FileAdapter.showAlbumChooser builds. Action 0
 * copies the adapter's selected files into the chosen album, action 1 moves them, and any other
 * action only dismisses; the Cancel button uses 2. `which` indexes adapter.albumNames, so
 * showAlbumChooser must fill that array before the dialog appears. Copy and move both end by
 * clearing the selection, redrawing the grid and finishing the adapter's action mode, whether or
 * not the target album accepted the files.
 */
package app.albumdetail;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.lifecycle.w0_2;

import com.telravio.lockimagevideo.R;
import com.telravio.lockimagevideo.model.Album;
import com.telravio.lockimagevideo.model.MFile;
import com.telravio.lockimagevideo.ui.album.detail.AlbumDetailActivity;

import java.util.Iterator;

import applock.ui.BaseLockActivity;
import media.MediaExporter;

public final class AlbumChoiceListener implements DialogInterface.OnClickListener {
    public final FileAdapter adapter;
    /**
     * 0 copies, 1 moves, any other value only dismisses the dialog.
     */
    public final int action;

    public AlbumChoiceListener(FileAdapter adapter, int action) {
        this.action = action;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int action = this.action;
        FileAdapter adapter = this.adapter;
        switch (action) {
            case 0:
                w0_2 manager = w0_2.K();
                String albumName = adapter.albumNames[which];
                manager.getClass();
                Album album = w0_2.G(albumName);
                Context context = adapter.context;
                // The context is cast to AlbumDetailActivity, so this listener needs an adapter
                // created by that activity. When canAddFiles refuses, the user is sent to the
                // upgrade screen and nothing is copied.
                if (((AlbumDetailActivity) context).canAddFiles(album, adapter.selectedFiles)) {
                    // Passes false as the last flag; the move branch passes true, and that flag is
                    // the only difference between the two export calls.
                    MediaExporter.getInstance().addFilesToAlbum(context, adapter.selectedFiles, album, false);
                    // The toast text is the copy label, then the count padded by spaces, then the
                    // quantity string, then the album name; copying 3 files to an album named
                    // Trips gives label + " 3 " + plural text + "Trips".
                    String number = context.getResources().getQuantityString(R.plurals.number_of_file, adapter.selectedFiles.size());
                    StringBuilder strBuilder = new StringBuilder();
                    String copyPrefix = context.getResources().getString(R.string.copy);
                    strBuilder.append(copyPrefix);
                    strBuilder.append(" " + adapter.selectedFiles.size() + " ");
                    strBuilder.append(number);
                    strBuilder.append(album.getName());
                    Toast.makeText(context, strBuilder.toString(), Toast.LENGTH_SHORT).show();
                    // Persists the shared album list after the export has changed it.
                    w0_2.listAlbum.saveToPreference(context);
                } else {
                    ((BaseLockActivity) context).openSettingsUpgrade();
                }
                // Runs in both branches, so even a refused copy drops the selection and closes the
                // action mode.
                adapter.selectedFiles.clear();
                adapter.notifyDataSetChanged();
                adapter.actionMode.finish();
                dialog.dismiss();
                return;
            case 1:
                w0_2 manager2 = w0_2.K();
                String albumNameAgain = adapter.albumNames[which];
                manager2.getClass();
                Album album2 = w0_2.G(albumNameAgain);
                Context context2 = adapter.context;
                if (((AlbumDetailActivity) context2).canAddFiles(album2, adapter.selectedFiles)) {
                    MediaExporter.getInstance().addFilesToAlbum(context2, adapter.selectedFiles, album2, true);
                    w0_2.listAlbum.saveToPreference(context2);
                    // drop the moved files from this album's list
                    Iterator iterator = adapter.selectedFiles.iterator();
                    while (iterator.hasNext()) {
                        MFile file = (MFile) iterator.next();
                        // Each moved file is searched for from the end of the list, and only the
                        // last entry with the same id is removed. For example, ids [5,7,9] with 7
                        // selected check index 2, then index 1, remove it and leave [5,9]. An
                        // empty list skips the scan because iterIndex starts at -1.
                        int index = adapter.files.size();
                        int iterIndex = index - 1;
                        if (iterIndex >= 0) {
                            while (true) {
                                int priorIndex = iterIndex - 1;
                                MFile listFile = (MFile) adapter.files.get(iterIndex);
                                if (listFile.getId() == file.getId()) {
                                    adapter.files.remove(iterIndex);
                                    break;
                                }
                                if (priorIndex < 0) {
                                    break;
                                }
                                iterIndex = priorIndex;
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                    ((AlbumDetailActivity) context2).saveFiles(adapter.files);
                    // Picks the noun by count: more than one selected file uses " files ",
                    // otherwise " file", giving "Move 1 file to X" for a single file.
                    String plural = adapter.selectedFiles.size() > 1 ? " files " : " file";
                    StringBuilder moveInfo = new StringBuilder();
                    moveInfo.append("Move ");
                    moveInfo.append(adapter.selectedFiles.size());
                    moveInfo.append(plural);
                    moveInfo.append(" to ");
                    moveInfo.append(album2.getName());
                    Toast.makeText(context2, moveInfo.toString(), Toast.LENGTH_SHORT).show();
                } else {
                    ((BaseLockActivity) context2).openSettingsUpgrade();
                }
                adapter.selectedFiles.clear();
                adapter.notifyDataSetChanged();
                adapter.actionMode.finish();
                dialog.dismiss();
                return;
            // Reached by the Cancel button, which showAlbumChooser wires with action 2.
            default:
                dialog.dismiss();
                return;
        }
    }
}
