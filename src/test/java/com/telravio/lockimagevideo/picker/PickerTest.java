/*
 * Runs the media picker end to end against a fake MediaStore. Before each test, makeMedia writes
 * four PNG files and one video file and registers MediaProvider, which answers queries with those
 * paths. A test starts Gallery with a mode and a selection limit, switches tabs, and opens the
 * OpenGallery grid from the intent the folder tile starts. It taps tiles with real touch events
 * and then reads the marks, the title count, the static OpenGallery.selectedItems and the returned
 * result. Almost every step idles the main looper, because loading and clicks post work that must
 * finish before the asserts.
 */
package com.telravio.lockimagevideo.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorveno.multiple_media_picker.Gallery;
import com.lorveno.multiple_media_picker.OpenGallery;
import com.telravio.lockimagevideo.R;
import com.telravio.lockimagevideo.model.Album;
import com.telravio.lockimagevideo.model.MFile;
import com.telravio.lockimagevideo.ui.album.detail.AlbumDetailActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import fragments.ImagesFragment;
import fragments.VideosFragment;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickerTest {

    /** The device's MediaStore: a content provider over the files each test makes. */
    public static final class MediaProvider extends ContentProvider {
        /**
         * Static, so the provider instance that Robolectric builds sees the paths makeMedia adds.
         * makeMedia clears both lists so no test sees another test's files.
         */
        static final List<String> images = new ArrayList<>();
        static final List<String> videos = new ArrayList<>();

        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the projection, selection and sort, and returns one DATA column. A URI whose
         * path contains "/video/" gets the video list; every other URI gets the images.
         */
        @Override public Cursor query(Uri uri, String[] projection, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            for (String path : uri.getPath().contains("/video/") ? videos : images) {
                cursor.addRow(new Object[]{path});
            }
            return cursor;
        }
        /**
         * Writes and type lookups do nothing, so the picker can only read what makeMedia made.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void makeMedia() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        MediaProvider.images.clear();
        MediaProvider.videos.clear();
        // Four 4x4 PNG files. At three tiles to a row, the grid shows them as one full row plus
        // one tile.
        for (int i = 0; i < 4; i++) {
            File image = new File(dir, "img" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(image)) {
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            MediaProvider.images.add(image.getPath());
        }
        File video = new File(dir, "clip.mp4");
        // An empty file is enough, because the video test only counts its tile.
        new FileOutputStream(video).close();
        MediaProvider.videos.add(video.getPath());
        // Registers the provider under MediaStore.AUTHORITY again for each test, before any picker
        // starts, so the picker's media queries reach it.
        Robolectric.buildContentProvider(MediaProvider.class).create(MediaStore.AUTHORITY);
    }

    /**
     * The latest picker's controller, kept so a test can pause and resume that picker.
     */
    private ActivityController<Gallery> pickerController;

    /**
     * Mode 1 shows both tabs, and modes 2 and 3 show only Images or only Videos. A maxSelection of
     * 0 sets no limit, since three taps all count in the tap test. Idling after setup lets the tab
     * fragments finish loading their paths.
     */
    private Gallery picker(int mode, int maxSelection) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Gallery.class)
                .putExtra("title", "Select media").putExtra("mode", mode).putExtra("maxSelection", maxSelection);
        pickerController = Robolectric.buildActivity(Gallery.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return pickerController.get();
    }

    // The toolbar's navigation arrow.
    private static void arrow(Activity activity) {
        // Clicks every ImageButton in the toolbar. The navigation arrow is the only one the tests
        // rely on, and a toolbar with none is left alone.
        ViewGroup toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }

    private static List<String> tabs(Gallery gallery) {
        ViewGroup tabs = gallery.findViewById(R.id.tabs);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // Reads each tab's label in order, so tests can compare against a list such as
            // ["Images", "Videos"].
            texts.add(((TextView) tabs.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    // Taps the shown tab's folder tile and starts the grid it asks for.
    private static OpenGallery openGrid(Gallery gallery) {
        gallery.findViewById(R.id.media_folder).performClick();
        // Robolectric only records activities that are started, so the grid is built by hand from
        // the recorded intent, which carries whatever extras the picker set.
        Intent next = shadowOf(gallery).getNextStartedActivity();
        OpenGallery grid = Robolectric.buildActivity(OpenGallery.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return grid;
    }

    /**
     * Sends a real down and up at the tile's centre so the list's own touch handling sees a tap.
     * For a 100-pixel tile at left 0, x is 50. getChildAt counts laid-out children, which match
     * adapter positions here because all tiles fit.
     */
    private static void tap(OpenGallery grid, int position) {
        RecyclerView list = grid.recyclerView;
        View item = list.getChildAt(position);
        float x = item.getLeft() + item.getWidth() / 2f;
        float y = item.getTop() + item.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        // Lets delayed handlers, such as tap feedback and the selection update, run before the
        // test looks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static boolean marked(OpenGallery grid, int position) {
        // A tile counts as selected when its media_mark view is visible.
        return grid.recyclerView.getChildAt(position).findViewById(R.id.media_mark).getVisibility() == View.VISIBLE;
    }

    @Test
    public void albumGalleryActionOpensPickerWithTitleBothTabsSecureAndNoEarlierSelection() {
        Album album = new Album("a", "Trip", "", new ArrayList<MFile>(), false);
        Intent albumIntent = new Intent(RuntimeEnvironment.getApplication(), AlbumDetailActivity.class)
                .putExtra("Album", album);
        AlbumDetailActivity albumScreen = Robolectric.buildActivity(AlbumDetailActivity.class, albumIntent).setup().get();
        // In the speed dial, the second child opens it, and the second child of the first child is
        // the gallery action.
        ViewGroup dial = albumScreen.findViewById(R.id.fabSpeedDial);
        dial.getChildAt(1).performClick();
        ((ViewGroup) dial.getChildAt(0)).getChildAt(1).performClick();
        Intent intent = shadowOf(albumScreen).getNextStartedActivityForResult().intent;

        // A stale pick, seeded to show that starting Gallery empties the shared selection.
        OpenGallery.selectedItems.add("/old/pick.png");
        Gallery gallery = Robolectric.buildActivity(Gallery.class, intent).setup().get();
        assertEquals("Select media", gallery.getTitle().toString());
        assertEquals(Arrays.asList("Images", "Videos"), tabs(gallery));
        // FLAG_SECURE must be set on the picker window.
        assertTrue((gallery.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        assertTrue(OpenGallery.selectedItems.isEmpty());
    }

    @Test
    public void modesTwoAndThreeShowOneTab() {
        assertEquals(Arrays.asList("Images"), tabs(picker(2, 0)));
        assertEquals(Arrays.asList("Videos"), tabs(picker(3, 0)));
    }

    @Test
    public void imagesTabListsDeviceImagesAndOpensGridThreeToARow() {
        Gallery gallery = picker(1, 0);
        assertEquals(MediaProvider.images, ImagesFragment.paths);
        assertEquals(Arrays.asList(false, false, false, false), ImagesFragment.selections);
        OpenGallery grid = openGrid(gallery);
        assertEquals("Images", OpenGallery.from);
        assertEquals(4, grid.recyclerView.getChildCount());
        View first = grid.recyclerView.getChildAt(0);
        // Tiles 0 and 2 share a top edge and tile 3 sits lower, which proves rows of three.
        assertEquals(first.getTop(), grid.recyclerView.getChildAt(2).getTop());
        assertTrue(grid.recyclerView.getChildAt(3).getTop() > first.getTop());
    }

    @Test
    public void videosTabListsDeviceVideosAndOpensGrid() {
        Gallery gallery = picker(1, 0);
        ((ViewGroup) gallery.findViewById(R.id.tabs)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((ViewGroup) gallery.findViewById(R.id.tabs)).getChildAt(1).isSelected());
        assertEquals(MediaProvider.videos, VideosFragment.paths);
        OpenGallery grid = openGrid(gallery);
        assertEquals("Videos", OpenGallery.from);
        assertEquals(1, grid.recyclerView.getChildCount());
    }

    @Test
    public void tapSelectsAndUnselectsWithMarkAndCountTitle() {
        // Tapping tiles 0, 2 and 3 makes the title "3". Tapping the same tiles again removes each
        // one, and at zero the title goes back to the title extra.
        OpenGallery grid = openGrid(picker(1, 0));
        tap(grid, 0);
        tap(grid, 2);
        tap(grid, 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3", grid.getTitle().toString());
        assertTrue(marked(grid, 2));
        assertFalse(marked(grid, 1));
        tap(grid, 0);
        tap(grid, 2);
        tap(grid, 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Select media", grid.getTitle().toString());
        assertFalse(marked(grid, 2));
        assertTrue(OpenGallery.selectedItems.isEmpty());
    }

    @Test
    public void tapsPastMaxSelectionChangeNothing() {
        // With a limit of 2, the third tap leaves tile 2 unmarked and the title at "2".
        // selectedItems holds the first two paths in tap order.
        OpenGallery grid = openGrid(picker(1, 2));
        tap(grid, 0);
        tap(grid, 1);
        tap(grid, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", grid.getTitle().toString());
        assertFalse(marked(grid, 2));
        assertEquals(MediaProvider.images.subList(0, 2), OpenGallery.selectedItems);
    }

    @Test
    public void gridDoneAndArrowGoBackKeepingPicks() {
        Gallery gallery = picker(1, 0);
        OpenGallery grid = openGrid(gallery);
        tap(grid, 1);
        // The grid's done button finishes the grid. Because selectedItems is static, a new grid
        // shows the same mark and count.
        grid.findViewById(R.id.fab).performClick();
        assertTrue(grid.isFinishing());
        OpenGallery again = openGrid(gallery);
        assertTrue(marked(again, 1));
        assertEquals("1", again.getTitle().toString());
        // The arrow also finishes the grid and keeps the pick.
        arrow(again);
        assertTrue(again.isFinishing());
        assertEquals(Arrays.asList(MediaProvider.images.get(1)), OpenGallery.selectedItems);
        // Resuming the picker refreshes its title from the shared count.
        pickerController.pause().resume();
        assertEquals("1", gallery.getTitle().toString());
    }

    @Test
    public void pickerDoneReturnsPicksAndArrowReturnsNothing() {
        Gallery gallery = picker(1, 0);
        tap(openGrid(gallery), 3);
        // The picker's done button returns RESULT_OK with the picked paths under "result".
        gallery.findViewById(R.id.fab).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(gallery).getResultCode());
        assertEquals(Arrays.asList(MediaProvider.images.get(3)),
                shadowOf(gallery).getResultIntent().getStringArrayListExtra("result"));

        Gallery other = picker(1, 0);
        // Leaving by the arrow finishes with RESULT_CANCELED and no result intent.
        arrow(other);
        assertTrue(other.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(other).getResultCode());
        assertNull(shadowOf(other).getResultIntent());
    }
}
