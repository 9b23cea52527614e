/*
 * Full-screen viewer that pages through a list of media files passed in the launching Intent,
 * opening at the chosen position. Its menu lets the user delete or export the current file, each
 * behind a confirmation dialog. The dialog buttons are ViewDataDialogListener instances told apart
 * by mode number. The user can also share the file through the system chooser. fileList and
 * viewPager are set in onCreate and read later by the share action.
 */
package com.telravio.lockimagevideo.ui.album.detail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import app.albumdetail.FilePagerAdapter;
import app.albumdetail.ViewDataDialogListener;

import applock.ui.BaseLockActivity;

import com.telravio.lockimagevideo.R;
import com.telravio.lockimagevideo.ShareFileProvider;
import com.telravio.lockimagevideo.model.ListMFile;
import com.telravio.lockimagevideo.model.MFile;

import gallery.ui.SpacingItemDecoration;

import media.MediaExporter;

import java.util.List;

public class ViewDataActivity extends BaseLockActivity {
    public int selectedPosition;
    public ViewPager2 viewPager;
    public List fileList;
    public FilePagerAdapter mediaAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because the window rejects feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_view_data);

        Toolbar toolbar = findViewById(R.id.tbViewData);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Both extras come from the launcher: an int position, which reads as 0 if absent, and a
        // serialized ListMFile whose files become the pager's data.
        Bundle bundle = getIntent().getExtras();
        selectedPosition = bundle.getInt("position_select");

        fileList = ((ListMFile) bundle.getSerializable("list_file")).getListFile();

        mediaAdapter = new FilePagerAdapter(this, fileList);

        viewPager = findViewById(R.id.vpMedia);
        viewPager.setAdapter(mediaAdapter);
        // The current item cannot be changed while the pager is being fake dragged
        if (viewPager.mFakeDragger.c.fakeDragging) {
            throw new IllegalStateException("Cannot change current item when ViewPager2 is fake dragging");
        }
        // The position is applied after the adapter is set, so the pager has items to move to. For
        // example, position 3 in a list of 10 opens on the fourth file.
        viewPager.setCurrentItem(selectedPosition);

        int itemDecoration = 8;
        // Adds spacing between pages on the pager's inner RecyclerView, passing 8 and 1 to
        // SpacingItemDecoration.
        viewPager.mRecyclerView.addItemDecoration(new SpacingItemDecoration(itemDecoration, 1));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_view_data, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The base handler runs first but its result is ignored. Every branch below ends by
        // returning true, so no item falls through to other handlers.
        super.onOptionsItemSelected(item);

        switch (item.getItemId()) {
            case android.R.id.home -> {
                onBackPressed();
                return true;
            }
            case R.id.action_delete_data -> {
                // Modes 0 and 1 are the confirm and cancel listeners for deletion; export uses
                // modes 2 and 3 the same way.
                ViewDataDialogListener dialListDelete = new ViewDataDialogListener(this, 0);
                ViewDataDialogListener dialCancelDelete = new ViewDataDialogListener(this, 1);
                showConfirmDialog(R.string.confirm_delete_gallery_file, dialListDelete, dialCancelDelete);
            }
            case R.id.action_export_gallery -> {
                ViewDataDialogListener dialListExport = new ViewDataDialogListener(this, 2);
                ViewDataDialogListener dialCancelExport = new ViewDataDialogListener(this, 3);
                showConfirmDialog(R.string.message_confirm_export_gallery, dialListExport, dialCancelExport);
            }
            case R.id.action_share -> {
                // Shares the page on screen now, which may differ from the position the viewer
                // opened at.
                int pos = viewPager.getCurrentItem();
                MFile mediaFile = (MFile) fileList.get(pos);
                String filePath = mediaFile.getLocalPath();
                // The receiving app reads the file through ShareFileProvider, with read access
                // granted for this uri.
                Uri uri = ShareFileProvider.uriFor(filePath);

                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                String mimeType;

                // Only the text of the detected MIME type matters. For example, image/png contains
                // "image" and is sent as image/jpeg, any video is labelled video/mp4, and anything
                // else is labelled text/plain.
                if (MediaExporter.getInstance().getMimeType(filePath).contains("image")) {
                    mimeType = "image/jpeg";
                } else if (MediaExporter.getInstance().getMimeType(filePath).contains("video")) {
                    mimeType = "video/mp4";
                } else {
                    mimeType = "text/plain";
                }
                intent.setType(mimeType);
                startActivity(Intent.createChooser(intent, getResources().getText(R.string.share_to)));
            }
            default -> {
                return true;
            }
        }

        return true;
    }
}
