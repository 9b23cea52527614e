/*
 * Robolectric tests of the album grid on MainActivity, driven through the real views. Each test
 * seeds the preferences and the static w0_2 state, starts the activity, clicks tiles or dialog
 * widgets and runs the main looper. It then checks the grid, the saved album list, the created
 * folders and the intents fired. The helpers find views by id inside grid children or the latest
 * dialog, so each check reads what the user would see.
 */
package com.telravio.lockimagevideo.album;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.w0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.telravio.lockimagevideo.MainActivity;
import com.telravio.lockimagevideo.R;
import com.telravio.lockimagevideo.model.Album;
import com.telravio.lockimagevideo.model.ListAlbum;
import com.telravio.lockimagevideo.model.MFile;
import com.telravio.lockimagevideo.model.MFileType;
import com.telravio.lockimagevideo.ui.album.detail.AlbumDetailActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import media.MediaExporter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlbumListTest {
    Application app;
    /**
     * These are the preferences the tests inspect for the saved album list and for flags such as
     * sample_album_created.
     */
    SharedPreferences prefs;
    /**
     * Kept so a test can pause and resume the same activity instance, as the pending-files test
     * does.
     */
    ActivityController<MainActivity> controller;
    MainActivity activity;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences("", 0);
        // w0_2's static fields outlive a single test in the same process, so both are reset before
        // any activity starts.
        w0_2.listAlbum = null;
        w0_2.pendingUris = null;
    }

    /**
     * setup() runs create, start and resume, so the grid is filled when this returns. A second
     * call starts a new activity and replaces both references.
     */
    void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    ViewGroup grid() {
        return (ViewGroup) activity.findViewById(R.id.rvAlbum);
    }

    View tile(int position) {
        return grid().getChildAt(position);
    }

    String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Only the newest dialog is searched, so once a second dialog opens, the first one's widgets
     * are out of reach of these helpers.
     */
    View dialogView(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    void type(int id, String value) {
        ((EditText) dialogView(id)).setText(value);
    }

    /**
     * Idling the main looper after the click runs any posted work, such as dismissals or adapter
     * updates, before the test checks anything.
     */
    void click(int id) {
        dialogView(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Writes a real 7 by 5 PNG into the cache directory and returns its absolute path, so the
     * thumbnail checks can compare the decoded size.
     */
    String picture(String name) throws Exception {
        File file = new File(app.getCacheDir(), name);
        FileOutputStream out = new FileOutputStream(file);
        Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return file.getAbsolutePath();
    }

    /** Saves albums as the app keeps them: the "new album" entry first, then these. */
    void saveAlbums(Album... albums) {
        ListAlbum list = new ListAlbum("");
        list.getListAlbum().add(new Album("new_album", "New album", null, null, false));
        for (Album album : albums) {
            list.getListAlbum().add(album);
        }
        // The list is written with the same saveToPreference call the app uses, so start() reads
        // the seeded albums like ones saved earlier.
        list.saveToPreference(app);
    }

    /**
     * Drains the started-activity queue until an AlbumDetailActivity intent appears, dropping
     * other intents on the way. A null result means no album screen was started since the last
     * drain.
     */
    Intent startedAlbum() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        while (intent != null && !AlbumDetailActivity.class.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(activity).getNextStartedActivity();
        }
        return intent;
    }

    @Test
    public void firstRunShowsNewTileAndSampleOnce() {
        start();
        // A fresh install shows two tiles: the fixed new-album entry and the Sample album.
        assertEquals(2, grid().getChildCount());
        assertEquals("New album", text(tile(0), R.id.tvAlbumName));
        assertEquals(View.INVISIBLE, tile(0).findViewById(R.id.tvNumItem).getVisibility());
        assertEquals("Sample", text(tile(1), R.id.tvAlbumName));
        assertEquals("0 item", text(tile(1), R.id.tvNumItem));
        assertNotNull(((ImageView) tile(1).findViewById(R.id.ivAlbum)).getDrawable());
        // A tile that showed "New album", bound again to an album, shows its count.
        RecyclerView list = (RecyclerView) grid();
        list.getAdapter().onBindViewHolder((RecyclerView.ViewHolder) list.holders.get(0), 1);
        assertEquals(View.VISIBLE, tile(0).findViewById(R.id.tvNumItem).getVisibility());
        // Rebinds every tile, so tile 0 shows the new-album entry again for later checks.
        list.getAdapter().notifyDataSetChanged();
        Album sample = w0_2.listAlbum.getListAlbum().get(1);
        assertTrue(new File(MediaExporter.getAlbumPath(app, sample)).isDirectory());
        // The flag is left set while ListAlbum is blanked below, so the second start sees the flag
        // with an empty list.
        assertTrue(prefs.getBoolean("sample_album_created", false));
        assertTrue(prefs.getString("ListAlbum", "").contains("Sample"));

        // The user deleted the Sample: it does not come back.
        prefs.edit().putString("ListAlbum", "").commit();
        start();
        // The single child is the new-album tile, so no second Sample was made.
        assertEquals(1, grid().getChildCount());
    }

    @Test
    public void tilesShowCountsLockAndFirstFileThumbnail() throws Exception {
        ArrayList<MFile> files = new ArrayList<>();
        files.add(new MFile(1, null, picture("a.png"), MFileType.IMAGE));
        files.add(new MFile(2, null, picture("b.png"), MFileType.IMAGE));
        // Trip carries two real picture files. Secret carries "12", which later tests type as its
        // password, and no file list.
        saveAlbums(new Album("t", "Trip", "", files, false), new Album("s", "Secret", "12", null, false));
        start();
        // Tile 1 is Trip because saveAlbums puts the new-album entry at position 0; two files give
        // the plural "2 items".
        assertEquals("2 items", text(tile(1), R.id.tvNumItem));
        BitmapDrawable thumb = (BitmapDrawable) ((ImageView) tile(1).findViewById(R.id.ivAlbum)).getDrawable();
        // 7 by 5 matches the bitmap that picture() wrote, so the thumbnail is the decoded first
        // file.
        assertEquals(7, thumb.getBitmap().getWidth());
        assertEquals(5, thumb.getBitmap().getHeight());
        View lockedCover = tile(2).findViewById(R.id.coverImage);
        // A locked album shows a plain colored cover and the lock icon instead of any file
        // thumbnail.
        assertEquals(app.getColor(android.R.color.holo_blue_light), ((ColorDrawable) lockedCover.getBackground()).getColor());
        assertEquals(R.drawable.ic_lock_album,
                shadowOf(((ImageView) tile(2).findViewById(R.id.ivAlbum)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void newAlbumDialogWarnsAddsAndCancels() {
        start();
        tile(0).performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Pressing OK with an empty name shows a warning and keeps the same dialog open, which
        // each later check relies on.
        click(R.id.btnOk);
        assertEquals(app.getString(R.string.album_name_not_empty), text(dialog.getWindow().getDecorView(), R.id.tvWarning));
        type(R.id.edtNameAlbum, "Sample");
        click(R.id.btnOk);
        assertEquals(app.getString(R.string.album_name_is_existing), text(dialog.getWindow().getDecorView(), R.id.tvWarning));
        type(R.id.edtNameAlbum, "Trip");
        type(R.id.edtPassword, "1");
        click(R.id.btnOk);
        assertEquals(app.getString(R.string.please_confirm_password), text(dialog.getWindow().getDecorView(), R.id.tvWarning));
        type(R.id.edtConfirm, "2");
        click(R.id.btnOk);
        assertEquals(app.getString(R.string.password_not_match), text(dialog.getWindow().getDecorView(), R.id.tvWarning));
        // None of the four refused attempts added a tile; the grid still holds the new-album and
        // Sample tiles.
        assertEquals(2, grid().getChildCount());

        type(R.id.edtConfirm, "1");
        click(R.id.btnOk);
        // A matching password and confirmation close the dialog and append Trip at position 2,
        // locked, with a folder and a saved entry.
        assertFalse(dialog.isShowing());
        assertEquals(3, grid().getChildCount());
        assertEquals("Trip", text(tile(2), R.id.tvAlbumName));
        Album trip = w0_2.listAlbum.getListAlbum().get(2);
        assertTrue(trip.isLock());
        assertTrue(new File(MediaExporter.getAlbumPath(app, trip)).isDirectory());
        assertTrue(prefs.getString("ListAlbum", "").contains("Trip"));

        tile(0).performClick();
        ShadowLooper.idleMainLooper();
        type(R.id.edtNameAlbum, "Other");
        // Cancel closes the dialog without adding "Other", so the count stays at three.
        click(R.id.btnCancel);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(3, grid().getChildCount());
    }

    @Test
    public void unlockedAlbumOpensAndCounts() {
        start();
        // An unlocked album opens at once, with its Album object passed in the serializable
        // "Album" extra.
        tile(1).performClick();
        ShadowLooper.idleMainLooper();
        Intent intent = startedAlbum();
        assertNotNull(intent);
        assertEquals("Sample", ((Album) intent.getSerializableExtra("Album")).getName());
        // The first opening leaves the time_open_album counter at 1.
        assertEquals(1, prefs.getInt("time_open_album", 0));
    }

    @Test
    public void lockedAlbumAsksPassword() {
        // Secret is the only album after the new-album entry, so tile 1 is it.
        saveAlbums(new Album("s", "Secret", "12", null, false));
        start();
        // Unpaid (billing stand-in) and online (Robolectric's default network): the mended branch.
        tile(1).performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        EditText password = (EditText) dialogView(R.id.edtConfirmPw);
        password.setText("9");
        // Enter with a wrong value sets the field's error text, and no album screen starts.
        password.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals(app.getString(R.string.error_incorrect_password), password.getError().toString());
        assertNull(startedAlbum());

        // No Enter press is needed for the right value: setting the text and idling the looper
        // closes the dialog and opens Secret.
        password.setText("12");
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertEquals("Secret", ((Album) startedAlbum().getSerializableExtra("Album")).getName());

        // The lock dialog is reopened and then cancelled, which closes it without starting the
        // album screen.
        tile(1).performClick();
        ShadowLooper.idleMainLooper();
        click(R.id.btnCancel);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(startedAlbum());
    }

    @Test
    public void infoEditsAlbumAfterPasswordWhenLocked() {
        // Tile 1 is the unlocked Trip and tile 2 the locked Secret.
        saveAlbums(new Album("p", "Trip", "", null, false), new Album("s", "Secret", "12", null, false));
        start();
        // Info on an unlocked album opens the editor directly, filled with the current name and
        // titled for editing.
        tile(1).findViewById(R.id.btnInfo).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Trip", ((EditText) dialogView(R.id.edtNameAlbum)).getText().toString());
        assertEquals(app.getString(R.string.edit_album), ((TextView) dialogView(R.id.tvTitle)).getText().toString());
        type(R.id.edtNameAlbum, "Holiday");
        click(R.id.btnOk);
        assertEquals("Holiday", text(tile(1), R.id.tvAlbumName));
        assertTrue(prefs.getString("ListAlbum", "").contains("Holiday"));

        // On a locked album, Info asks for the password first. The editor opens only after "12" is
        // entered, with the password field prefilled.
        tile(2).findViewById(R.id.btnInfo).performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(dialogView(R.id.edtConfirmPw));
        ((EditText) dialogView(R.id.edtConfirmPw)).setText("12");
        ShadowLooper.idleMainLooper();
        assertEquals("12", ((EditText) dialogView(R.id.edtPassword)).getText().toString());
        // Blanking both password fields and pressing OK removes the lock, while the album stays
        // saved under its name.
        type(R.id.edtPassword, "");
        type(R.id.edtConfirm, "");
        click(R.id.btnOk);
        assertFalse(w0_2.listAlbum.getListAlbum().get(2).isLock());
        assertTrue(prefs.getString("ListAlbum", "").contains("Secret"));
    }

    @Test
    public void pendingFilesAreOfferedOnResume() throws Exception {
        start();
        ArrayList<Uri> pending = new ArrayList<>();
        pending.add(Uri.fromFile(new File(picture("shared.png"))));
        // The pending URIs are set after start, so the resume below is what must offer them.
        w0_2.pendingUris = pending;
        controller.pause().resume();
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(chooser.isShowing());
        // The shared pending list is already cleared while the chooser is showing, before any
        // choice is made.
        assertNull(w0_2.pendingUris);
        // Item 0 is Sample, so the chooser lists albums without the new-album entry.
        assertEquals("Sample", chooser.getListView().getAdapter().getItem(0));
        shadowOf(chooser).clickOnItem(0);
        assertFalse(chooser.isShowing());
        // Choosing Sample adds the one file to its list and turns its tile to the singular "1
        // item".
        assertEquals(1, w0_2.listAlbum.getListAlbum().get(1).getFiles().size());
        assertEquals("1 item", text(tile(1), R.id.tvNumItem));
        // Adding also starts a move service whose fileToPath extra lies inside the Sample folder.
        Intent move = shadowOf(app).getNextStartedService();
        assertTrue(move.getStringExtra("fileToPath").startsWith(MediaExporter.getAlbumPath(app, w0_2.listAlbum.getListAlbum().get(1))));

        w0_2.pendingUris = pending;
        controller.pause().resume();
        chooser = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button dismisses the chooser without adding anything, the pending list is
        // still cleared, and Sample keeps its single file.
        chooser.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(chooser.isShowing());
        assertNull(w0_2.pendingUris);
        assertEquals(1, w0_2.listAlbum.getListAlbum().get(1).getFiles().size());
    }
}
