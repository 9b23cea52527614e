/*
 * Checks the album list that the tests keep in the static w0_2.listAlbum field and its stored JSON
 * under the ListAlbum preference. The tests cover a save-and-read round trip, listing and finding
 * albums by name, replacing an album by id, and the open and load counters. setUp puts in a fresh
 * list of three albums before each test: new_album first, then a locked Trip with one image and
 * one video, then an unlocked Trips. Trip and Trips differ by one letter, which tests exact name
 * matching.
 */
package com.telravio.lockimagevideo.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.w0_2;

import com.telravio.lockimagevideo.model.Album;
import com.telravio.lockimagevideo.model.ListAlbum;
import com.telravio.lockimagevideo.model.MFile;
import com.telravio.lockimagevideo.model.MFileType;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AlbumStoreTest {
    private Context context;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        prefs = context.getSharedPreferences("", 0);
        ListAlbum list = new ListAlbum("");
        list.getListAlbum().add(new Album("new_album", "New album", null, null, false));
        Album trip = new Album("id-trip", "Trip", "1234", null, true);
        trip.addNewFile(new MFile(11L, null, "/a/11.jpg", MFileType.IMAGE));
        trip.addNewFile(new MFile(12L, "content://x/12", "/a/12.mp4", MFileType.VIDEO));
        list.getListAlbum().add(trip);
        list.getListAlbum().add(new Album("id-trips", "Trips", "", null, false));
        w0_2.listAlbum = list;
    }

    @Test
    public void albumsAndFilesSavedUnderListAlbumReadBackUnchanged() {
        w0_2.listAlbum.saveToPreference(context);
        String json = prefs.getString("ListAlbum", "");

        ListAlbum read = new ListAlbum(json);

        // Serialising the parsed list again must give identical JSON, so no field is lost or
        // reordered in the round trip.
        assertEquals(json, read.toJson());
        Album trip = read.getListAlbum().get(1);
        assertEquals("Trip", trip.getName());
        assertTrue(trip.isLock());
        assertFalse(read.getListAlbum().get(2).isLock());
        // The image and the video added in setUp are counted separately, by file type.
        assertEquals(1, trip.getImageItemInAlbum());
        assertEquals(1, trip.getVideoItemInAlbum());
        MFile video = trip.getFiles().get(1);
        assertEquals(12L, video.getId());
        assertEquals("content://x/12", video.getUrl());
        assertEquals("/a/12.mp4", video.getLocalPath());
        assertEquals(0, new ListAlbum("").getListAlbum().size());
    }

    @Test
    public void namesLeaveOutTheNewAlbumTileAndFindIsByExactName() {
        // The expected names leave out the first album, New album, and keep the others in list
        // order.
        assertEquals(Arrays.asList("Trip", "Trips"), w0_2.H());
        assertSame(w0_2.listAlbum.getListAlbum().get(2), w0_2.G("Trips"));
        // Lookups match the whole name and are case-sensitive, so both "trip" and "Tri" find
        // nothing.
        assertNull(w0_2.G("trip"));
        assertNull(w0_2.G("Tri"));
    }

    @Test
    public void updateReplacesTheAlbumWithTheSameIdAndSaves() {
        Album edited = new Album("id-trip", "Holiday", null, new ArrayList<MFile>(), false);

        // The edited album shares Trip's id, so it takes index 1; the stored copy shows its new
        // name, lock flag and empty file list, and Trips stays unchanged.
        w0_2.P(context, edited);

        Album saved = new ListAlbum(prefs.getString("ListAlbum", "")).getListAlbum().get(1);
        assertEquals("Holiday", saved.getName());
        assertFalse(saved.isLock());
        assertEquals(0, saved.getFiles().size());
        assertEquals("Trips", w0_2.listAlbum.getListAlbum().get(2).getName());

        Album viewed = new Album("id-trips", "Trips", "9", null, false);
        w0_2.listAlbum.updateAlbumFromList(viewed);
        // The list now holds the passed object itself, not a copy of it.
        assertSame(viewed, w0_2.listAlbum.getListAlbum().get(2));
    }

    @Test
    public void countersStartAtZeroAndFreeAdsLastWhileLoadsDoNotPassFreeCount() {
        // A counter that is absent starts from 0, so the first call stores 1.
        w0_2.L(context, "time_open_album");
        assertEquals(1, prefs.getInt("time_open_album", 0));
        w0_2.L(context, "time_open_album");
        assertEquals(2, prefs.getInt("time_open_album", 0));

        // With free-ad and load counts both at 5 the check passes; one more load makes 6, which is
        // past the free count, and the check fails.
        prefs.edit().putInt("time_free_ad", 5).putInt("time_load_app", 5).commit();
        assertTrue(w0_2.B(context));
        w0_2.L(context, "time_load_app");
        assertFalse(w0_2.B(context));
    }
}
