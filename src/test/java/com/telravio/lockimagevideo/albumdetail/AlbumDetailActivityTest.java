/*
 * Drives AlbumDetailActivity and ViewDataActivity under Robolectric at SDK 35 along the paths a
 * user takes: the floating dial, picker and camera results, selection mode, album menus and the
 * full-screen viewer. Every test starts from the static album list that setUp places on w0_2, with
 * an entry of id 0 named new, then Trip (id a) and Work (id b). The After method clears that state
 * again. Helpers write real JPEG files, open the activity with an album extra, tap dial items,
 * accept the newest alert and reach grid cells. Assertions read results from w0_2.G, the grid,
 * toasts, started intents and preferences.
 */
package com.telravio.lockimagevideo.albumdetail;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.lifecycle.w0_2;

import com.telravio.lockimagevideo.MoveFileService;
import com.telravio.lockimagevideo.R;
import com.telravio.lockimagevideo.model.Album;
import com.telravio.lockimagevideo.model.ListAlbum;
import com.telravio.lockimagevideo.model.MFile;
import com.telravio.lockimagevideo.model.MFileType;
import com.telravio.lockimagevideo.ui.album.detail.AlbumDetailActivity;
import com.telravio.lockimagevideo.ui.album.detail.ViewDataActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashSet;

import media.MediaExporter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AlbumDetailActivityTest {
    /**
     * Class name that every upgrade test expects as the next started activity when a pick, camera
     * shot or copy is refused.
     */
    static final String SETTINGS = "com.telravio.lockimagevideo.ui.setting.SettingDetailActivity";
    Application app;
    Album trip;
    Album work;
    AlbumDetailActivity activity;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        trip = new Album("a", "Trip", "", new ArrayList<MFile>(), false);
        work = new Album("b", "Work", "", new ArrayList<MFile>(), false);
        // A fresh ListAlbum for each test; the Trip and Work objects added here are the ones later
        // tests mutate and inspect directly, such as work.getFiles() after a copy.
        w0_2.listAlbum = new ListAlbum("");
        w0_2.listAlbum.getListAlbum().add(new Album("0", "new", "", null, false));
        w0_2.listAlbum.getListAlbum().add(trip);
        w0_2.listAlbum.getListAlbum().add(work);
    }

    @After
    public void dropSharedAlbums() {
        w0_2.listAlbum = null;
        w0_2.currentAlbum = null;
    }

    /**
     * Writes a 4x4 JPEG at quality 90 into MediaExporter.getAppDirectory(app), creating the folder
     * first, and returns the absolute path; the content is JPEG even when the name ends in .mp4.
     */
    String picture(String name) throws Exception {
        File file = new File(MediaExporter.getAppDirectory(app), name);
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        return file.getAbsolutePath();
    }

    void addPictures(Album album, int count) throws Exception {
        for (int i = 0; i < count; i++) {
            // Names join album id and index, and ids start at 1: addPictures(trip, 3) makes
            // a0.jpg, a1.jpg and a2.jpg with ids 1, 2 and 3, which is why the viewer at position 1
            // exports a file ending in a1.jpg.
            album.getFiles().add(new MFile(i + 1, null, picture(album.getId() + i + ".jpg"), MFileType.IMAGE));
        }
    }

    void open(Album album) {
        Intent intent = new Intent(app, AlbumDetailActivity.class).putExtra("Album", album);
        // setup() takes the activity through create, start and resume and makes it visible, so the
        // grid's children can be counted as soon as open returns.
        activity = Robolectric.buildActivity(AlbumDetailActivity.class, intent).setup().get();
        // Has to follow setup, because activity.album exists only once the activity has been
        // created from the extra.
        w0_2.listAlbum.updateAlbumFromList(activity.album);
    }

    /**
     * Child 1 of the speed dial is clicked first to open it, then the item at index inside child
     * 0; index 0 leads to request 144 (camera) and index 1 to request 143 (picker) in the tests
     * below.
     */
    void tapFab(int index) {
        ViewGroup dial = activity.findViewById(R.id.fabSpeedDial);
        ViewGroup items = (ViewGroup) dial.getChildAt(0);
        dial.getChildAt(1).performClick();
        items.getChildAt(index).performClick();
    }

    /**
     * Clicks the positive button of the newest alert dialog, then idles the main looper so work
     * posted by the click is done before the caller asserts.
     */
    void confirm() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    void unpaidAfterFreeTime() {
        // Stores 6 under time_load_app with commit, so the value is written before the activity
        // starts; callers expect the upgrade screen when the target album already holds a large
        // number of entries.
        app.getSharedPreferences("", 0).edit().putInt("time_load_app", 6).commit();
    }

    /**
     * Child index follows file order here because the few files each test adds all fit without
     * scrolling.
     */
    View cell(int position) {
        return activity.recyclerView.getChildAt(position).findViewById(R.id.imgItemAlbumDetail);
    }

    @Test
    public void opensOnGridTitledAndBackCounts() throws Exception {
        addPictures(trip, 4);
        open(trip);
        assertEquals("Trip", activity.getSupportActionBar().getTitle().toString());
        assertEquals(4, activity.recyclerView.getChildCount());
        // Volume-up is not consumed, so dispatchKeyEvent returns false.
        assertFalse(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertEquals(3, activity.layoutManager.mSpanCount);
        assertEquals(View.GONE, activity.findViewById(R.id.empty_view).getVisibility());
        activity.onBackPressed();
        // One back press raises time_album_detail_back from 0 to 1 and finishes the activity.
        assertEquals(1, app.getSharedPreferences("", 0).getInt("time_album_detail_back", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void galleryPicksAreImportedAfterConfirm() throws Exception {
        open(trip);
        tapFab(1);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        Intent picker = started.intent;
        assertEquals("com.lorveno.multiple_media_picker.Gallery", picker.getComponent().getClassName());
        assertEquals("Select media", picker.getStringExtra("title"));
        assertEquals(143, started.requestCode);
        ArrayList<String> paths = new ArrayList<>();
        // Three .jpg and two .mp4 names, all with JPEG content, make up a mixed multi-pick.
        for (String name : new String[] {"p1.jpg", "p2.jpg", "p3.jpg", "v1.mp4", "v2.mp4"}) {
            paths.add(picture(name));
        }
        // A multi-pick arrives as a string list under result; nothing is added until the confirm
        // dialog is accepted.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("result", paths));
        confirm();
        assertEquals(5, w0_2.G("Trip").getFiles().size());
        assertEquals(5, activity.recyclerView.getChildCount());
        // Each move runs as the system would start it; every file lands under its own name and id.
        for (Intent move; (move = shadowOf(app).getNextStartedService()) != null; ) {
            assertTrue(move.getStringExtra("fileToPath").contains(File.separator + "a" + File.separator));
            // Each queued move is run by hand, and a new broadcast is taken as its end; the loop
            // waits up to 5 seconds for it so the file checks below do not race the move.
            int before = shadowOf(app).getBroadcastIntents().size();
            Robolectric.buildService(MoveFileService.class, move).create().startCommand(0, 1);
            for (long end = System.currentTimeMillis() + 5000; shadowOf(app).getBroadcastIntents().size() == before && System.currentTimeMillis() < end; ) {
                Thread.sleep(10);
            }
        }
        // Every file must exist on disk and no two may share an id; HashSet.add returns false on a
        // repeated id.
        HashSet<Long> ids = new HashSet<>();
        for (MFile file : w0_2.G("Trip").getFiles()) {
            assertTrue(new File(file.getLocalPath()).isFile());
            assertTrue(ids.add(file.getId()));
        }
        // The album folder from getAlbumPath holds exactly the five moved files.
        assertEquals(5, new File(MediaExporter.getAlbumPath(app, trip)).list().length);
    }

    @Test
    public void singlePickIsImportedOnce() throws Exception {
        unpaidAfterFreeTime();
        open(trip);
        // A single pick comes back as the intent's data uri instead of the result list; with the
        // album empty, the unpaid setting does not block it and exactly one file is added.
        activity.onActivityResult(143, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(picture("p1.jpg")))));
        confirm();
        assertEquals(1, w0_2.G("Trip").getFiles().size());
    }

    @Test
    public void pickOverUnpaidLimitOpensUpgrade() throws Exception {
        // 1000 image entries whose paths never exist; only their count matters, since the grid is
        // not checked.
        for (int i = 0; i < 1000; i++) {
            trip.getFiles().add(new MFile(i, null, "/x/" + i + ".jpg", MFileType.IMAGE));
        }
        unpaidAfterFreeTime();
        open(trip);
        ArrayList<String> paths = new ArrayList<>();
        paths.add(picture("p1.jpg"));
        activity.onActivityResult(143, Activity.RESULT_OK, new Intent().putStringArrayListExtra("result", paths));
        assertEquals(SETTINGS, shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The refusal comes before any confirm dialog, so no alert exists and the album keeps its
        // 1000 entries.
        assertNull(ShadowAlertDialog.getLatestDialog());
        assertEquals(1000, trip.getFiles().size());
    }

    @Test
    public void cameraPictureIsSavedInAlbumFolder() {
        shadowOf(app).grantPermissions("android.permission.CAMERA");
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "cam";
        camera.activityInfo.name = "cam.Shot";
        // Registers a fake camera activity so that an ACTION_IMAGE_CAPTURE intent resolves in
        // Robolectric's package manager.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        open(trip);
        tapFab(0);
        assertEquals(144, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        // The result carries a 4x4 bitmap under data, and the saved file lands in the folder named
        // after the album id a.
        Intent shot = new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        activity.onActivityResult(144, Activity.RESULT_OK, shot);
        File saved = new File(trip.getFiles().get(0).getLocalPath());
        assertTrue(saved.exists());
        assertTrue(saved.getParent().endsWith(File.separator + "a"));
        assertEquals(1, activity.recyclerView.getChildCount());
    }

    @Test
    public void cameraOnAlbumFullOfPicturesOpensUpgrade() {
        for (int i = 0; i < 1000; i++) {
            trip.getFiles().add(new MFile(i, null, "/x/" + i + ".jpg", MFileType.IMAGE));
        }
        unpaidAfterFreeTime();
        open(trip);
        tapFab(0);
        assertEquals(SETTINGS, shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The upgrade screen opens before any camera permission is requested.
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void cameraWithoutPermissionAsksAndRefusalTells() {
        open(trip);
        tapFab(0);
        // Camera permission is not granted in this test, so the camera item requests it with code
        // 999; passing back a denial shows the denial toast.
        assertEquals(999, shadowOf(activity).getLastRequestedPermission().requestCode);
        activity.onRequestPermissionsResult(999, activity.permissions, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals(app.getString(R.string.message_camera_permission_denied), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void capturedVideoIsAdded() throws Exception {
        open(trip);
        File clip = new File(app.getCacheDir(), "clip.mp4");
        new FileOutputStream(clip).close();
        // An empty .mp4 file returned under request code 145 is still added, typed VIDEO.
        activity.onActivityResult(145, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(clip)));
        assertEquals(MFileType.VIDEO, w0_2.G("Trip").getFiles().get(0).getFileType());
    }

    @Test
    public void selectionDeletesAfterConfirm() throws Exception {
        addPictures(trip, 3);
        open(trip);
        // action_select enters selection mode; tapping cells 0, 2 and 2 again leaves only cell 0
        // selected, since the second tap deselects.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_select));
        cell(0).performClick();
        cell(2).performClick();
        cell(2).performClick();
        assertEquals(1, activity.fileAdapter.selectedFiles.size());
        activity.fileAdapter.onActionItemClicked(activity.fileAdapter.actionMode, new RoboMenuItem(R.id.action_delete));
        confirm();
        // Deleting one of three files leaves two, and the saved ListAlbum preference still names
        // Trip.
        assertEquals(2, w0_2.G("Trip").getFiles().size());
        assertTrue(app.getSharedPreferences("", 0).getString("ListAlbum", "").contains("Trip"));
    }

    @Test
    public void nothingPickedSaysNoFileSelected() throws Exception {
        addPictures(trip, 1);
        open(trip);
        // The long click starts selection with cell 0 selected and the tap deselects it, so the
        // export runs on an empty selection and only toasts.
        cell(0).performLongClick();
        cell(0).performClick();
        activity.fileAdapter.onActionItemClicked(activity.fileAdapter.actionMode, new RoboMenuItem(R.id.action_export_gallery));
        assertEquals(app.getString(R.string.no_file_select), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void selectAllThenCopyAndMoveToOtherAlbum() throws Exception {
        addPictures(trip, 2);
        open(trip);
        cell(0).performLongClick();
        ((CheckBox) activity.findViewById(R.id.cbSelectAll)).setChecked(true);
        assertEquals(2, activity.fileAdapter.selectedFiles.size());
        activity.fileAdapter.onActionItemClicked(activity.fileAdapter.actionMode, new RoboMenuItem(R.id.action_copy_to_album));
        // Item 0 of the chooser targets Work here, as the toast and Work's count of 2 show.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(0);
        assertEquals("Copy 2 files to Work", ShadowToast.getTextOfLatestToast());
        assertEquals(2, work.getFiles().size());
        // A new long click starts a fresh selection of one file; moving it raises Work to 3 and
        // leaves Trip with 1.
        cell(1).performLongClick();
        activity.fileAdapter.onActionItemClicked(activity.fileAdapter.actionMode, new RoboMenuItem(R.id.action_move_to_album));
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(0);
        assertEquals(3, work.getFiles().size());
        assertEquals(1, w0_2.G("Trip").getFiles().size());
        cell(0).performLongClick();
        activity.fileAdapter.onActionItemClicked(activity.fileAdapter.actionMode, new RoboMenuItem(R.id.action_export_gallery));
        assertEquals("Export 1/1 file to Gallery", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void copyIntoFullAlbumOpensUpgrade() throws Exception {
        // 2000 entries alternating image and video, 1000 of each, fill the target album Work.
        for (int i = 0; i < 2000; i++) {
            work.getFiles().add(new MFile(i, null, "/x/" + i + (i % 2 == 0 ? ".jpg" : ".mp4"), i % 2 == 0 ? MFileType.IMAGE : MFileType.VIDEO));
        }
        addPictures(trip, 1);
        unpaidAfterFreeTime();
        open(trip);
        cell(0).performLongClick();
        activity.fileAdapter.onActionItemClicked(activity.fileAdapter.actionMode, new RoboMenuItem(R.id.action_copy_to_album));
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(0);
        assertEquals(SETTINGS, shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The copy is refused before it starts, so Work keeps exactly 2000 entries.
        assertEquals(2000, work.getFiles().size());
    }

    @Test
    public void deleteAlbumAfterConfirmRemovesAndCloses() {
        open(trip);
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.delete_album));
        confirm();
        assertNull(w0_2.G("Trip"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void copyBroadcastRefreshesEmptyGrid() throws Exception {
        open(trip);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_view).getVisibility());
        // setUp never sets currentAlbum and it is cleared after every test, so this line relies on
        // open having set it; the files are added without the activity knowing, and only the
        // broadcast makes the grid reload.
        addPictures(w0_2.currentAlbum, 2);
        app.sendBroadcast(new Intent("CopyFileBroadCast"));
        // Broadcasts are delivered on the main looper, so it must be idled before the grid can
        // change.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.recyclerView.getChildCount());
        assertEquals(View.GONE, activity.findViewById(R.id.empty_view).getVisibility());
    }

    @Test
    public void editAlbumRenamesAndSaves() {
        open(trip);
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_edit_album));
        // The edit dialog appears only after posted work runs, hence the idle before reading the
        // latest dialog.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.edtNameAlbum)).setText("Holiday");
        form.findViewById(R.id.btnOk).performClick();
        assertEquals("Holiday", activity.getSupportActionBar().getTitle().toString());
        // OK both retitles the action bar and saves the renamed list to preferences.
        assertTrue(app.getSharedPreferences("", 0).getString("ListAlbum", "").contains("Holiday"));
    }

    ViewDataActivity openViewerAt(int position) throws Exception {
        addPictures(trip, 3);
        open(trip);
        cell(position).performClick();
        // The intent started by the grid tap is reused to build ViewDataActivity; idling lets the
        // pager settle on its start page before callers read it.
        ViewDataActivity viewer = Robolectric.buildActivity(ViewDataActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        return viewer;
    }

    @Test
    public void viewerOpensAtTappedFileAndSwipes() throws Exception {
        ViewDataActivity viewer = openViewerAt(1);
        assertEquals(1, viewer.viewPager.getCurrentItem());
        // All three pages are bound as children of the pager's inner RecyclerView.
        assertEquals(3, viewer.viewPager.mRecyclerView.getChildCount());
        viewer.viewPager.setCurrentItem(2);
        assertEquals(2, viewer.viewPager.getCurrentItem());
    }

    @Test
    public void viewerDeleteShowsPreviousAndClosesAfterLast() throws Exception {
        ViewDataActivity viewer = openViewerAt(2);
        // left is the file count after each delete: starting on page 2 of 3, the pages shown are
        // 1, then 0, then 0, while the album shrinks to 2, 1 and 0.
        for (int left = 2; left >= 0; left--) {
            viewer.onOptionsItemSelected(new RoboMenuItem(R.id.action_delete_data));
            // Idling before confirm lets the delete dialog show; idling after lets the pager react
            // to the removal.
            ShadowLooper.idleMainLooper();
            confirm();
            ShadowLooper.idleMainLooper();
            // Laid out after the dialog, the pager settles: it asks for no further layout.
            assertFalse(viewer.viewPager.isLayoutRequested() || viewer.viewPager.mRecyclerView.isLayoutRequested());
            assertEquals(Math.max(0, left - 1), viewer.viewPager.getCurrentItem());
            assertEquals(left, w0_2.G("Trip").getFiles().size());
        }
        // Removing the last file makes the viewer finish itself.
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void viewerExportsAndSharesShownFile() throws Exception {
        ViewDataActivity viewer = openViewerAt(1);
        viewer.onOptionsItemSelected(new RoboMenuItem(R.id.action_export_gallery));
        confirm();
        assertEquals("Export 1/1 file to Gallery", ShadowToast.getTextOfLatestToast());
        // The export service receives the path of the shown file, a1.jpg at position 1.
        assertTrue(shadowOf(app).getNextStartedService().getStringExtra("filePath").endsWith("a1.jpg"));
        viewer.onOptionsItemSelected(new RoboMenuItem(R.id.action_share));
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", send.getType());
        // The receiving app reads the shared file through a content uri.
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", shared.getScheme());
        // Decoding through the content resolver shows the uri reaches real JPEG bytes, not only
        // that it is well formed.
        assertNotNull(BitmapFactory.decodeStream(app.getContentResolver().openInputStream(shared)));
    }
}
