/*
 * Exercises ComponentHost in several roles, each built with a different leading number and
 * argument, under Robolectric's Android environment. The roles covered are a byte-stream reader
 * with end-of-data errors, a scan for tagged headers through a peekable input, a handler for
 * deferred deep-link responses that writes shared preferences and sends a broadcast, and a mix of
 * insets, menu, loader and audio-attribute roles. Every check builds its own ComponentHost.
 * Nothing is shared between tests except the application context, its shared preferences and its
 * broadcast log.
 */
package com.telravio.lockimagevideo.library;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import androidx.appcompat.widget.ActionMenuView;
import app.event.ComponentHost;
import com.google.android.material.appbar.AppBarLayout;
import imageheader.EndOfDataException;
import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenuItem;
import viewcompat.InsetsSnapshot;

@RunWith(RobolectricTestRunner.class)
public class ComponentHostRolesTest {
    /**
     * This is Robolectric's application. The deep-link test later reads both its shared
     * preferences and its recorded broadcasts.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void streamReaderAndItsEndOfData() throws Exception {
        // The stream holds seven bytes. readUInt16 joins the first two big-endian, 1 * 256 + 2 =
        // 258, and readUInt8 then returns the third byte, 3.
        ComponentHost reader = new ComponentHost(9, new ByteArrayInputStream(new byte[] {1, 2, 3, 4, 5, 6, 7}));
        assertEquals(258, reader.readUInt16());
        assertEquals(3, reader.readUInt8());
        // A negative skip count skips nothing and reports 0. skip(1) then passes the byte 4, so
        // the next read starts at 5.
        assertEquals(0, reader.skip(-1));
        assertEquals(1, reader.skip(1));
        byte[] buffer = new byte[4];
        // read(2, buffer) fills buffer[0] and buffer[1] with 5 and 6 and returns the count. The
        // last two buffer slots stay untouched.
        assertEquals(2, reader.read(2, buffer));
        assertEquals(6, buffer[1]);
        // Only the byte 7 remains. A skip of 100 therefore reports the single byte actually
        // skipped, and any later skip reports 0.
        assertEquals(1, reader.skip(100));
        assertEquals(0, reader.skip(5));
        // Once the data is exhausted, both typed reads and the multi-byte read throw
        // EndOfDataException instead of returning a short result.
        assertThrows(EndOfDataException.class, reader::readUInt8);
        assertThrows(EndOfDataException.class, reader::readUInt16);
        assertThrows(EndOfDataException.class, () -> reader.read(4, buffer));
    }

    /** An input over bytes whose peek position the header scan moves. */
    private static final class BytesInput implements extractor.PeekableInput {
        final byte[] data;
        /**
         * This is the current peek offset. The test reads it after the scan to see how far the
         * scan advanced.
         */
        int peek;

        BytesInput(byte[] data) {
            this.data = data;
        }

        @Override
        public void peekFully(byte[] target, int offset, int length) throws EOFException {
            // The position advances before the copy, so an overrun throws EOFException with
            // nothing copied. The copy then starts at the old position, peek - length.
            advancePeekPosition(length);
            System.arraycopy(data, peek - length, target, offset, length);
        }

        @Override
        public void advancePeekPosition(int length) throws EOFException {
            // A move that would pass the end fails and leaves peek unchanged.
            if (peek + length > data.length) {
                throw new EOFException();
            }
            peek += length;
        }

        @Override
        public void resetPeekPosition() {
            peek = 0;
        }
    }

    @Test
    public void taggedHeaderPeek() throws Exception {
        // Two ID3 tags of one frame each ("TIT2" then "TALB", 3-byte bodies), then other data.
        byte[] data = new byte[60];
        // The 23-byte block is written at offsets 0 and 23, so the two tags end at 46 and bytes 46
        // to 59 stay zero. The blocks differ only in their frame id.
        for (int at = 0; at < 46; at += 23) {
            System.arraycopy(new byte[] {'I', 'D', '3', 4, 0, 0, 0, 0, 0, 13, 'T', (byte) (at == 0 ? 'I' : 'A'), 'T', '2', 0, 0, 0, 3, 0, 0, 3, 'H', 'i'}, 0, data, at, 23);
        }
        BytesInput input = new BytesInput(data);
        // Only the first tag's frame is expected in the result, yet the peek position must end
        // after both tags, at 46. The text check skips the first byte of the frame body and reads
        // the next two.
        media.TagMetadata metadata = new ComponentHost(8).peekMetadata(input, null);
        assertEquals("[TIT2] Hi", metadata.frameIds + " " + new String(metadata.frameData.get(0), 1, 2));
        assertEquals(46, input.peek);
        // Twenty zero bytes contain no tag. The scan returns null and leaves the peek position at
        // 0.
        BytesInput none = new BytesInput(new byte[20]);
        assertNull(new ComponentHost(8).peekMetadata(none, null));
        assertEquals(0, none.peek);
    }

    @Test
    public void deferredDeepLinkResponse() {
        analytics.AnalyticsService service = new analytics.AnalyticsService(context);
        ComponentHost handler = new ComponentHost(22, service);
        SharedPreferences prefs = context.getSharedPreferences("google.analytics.deferred.deeplink.prefs", 0);
        // Status 500 leaves the fetched flag false even though the body carries a deep link.
        // Status 200 sets the flag, stores the link and timestamp in the named preferences file,
        // and broadcasts the deep-link action.
        handler.onResponse("u", 500, null, "{\"deeplink\":\"app://x\"}".getBytes(), null);
        assertFalse(service.prefs.deepLinkFetched.get());
        handler.onResponse("u", 200, null, "{\"deeplink\":\"app://open/1\",\"timestamp\":2.5}".getBytes(), null);
        assertTrue(service.prefs.deepLinkFetched.get());
        assertEquals("app://open/1", prefs.getString("deeplink", null));
        // The timestamp is stored as the long bits of the double, so it has to be read back
        // through Double.longBitsToDouble.
        assertEquals(2.5, Double.longBitsToDouble(prefs.getLong("timestamp", 0)), 0);
        assertEquals("android.google.analytics.action.DEEPLINK_ACTION",
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
    }

    @Test
    public void insetsMenuLoaderAndAudioRoles() {
        AppBarLayout layout = new AppBarLayout(context);
        InsetsSnapshot insets = new InsetsSnapshot(0, 24, 0, 0);
        // While fitsSystemWindows is off, the same insets object is returned untouched. Once it is
        // on, the 24-pixel top inset shows up in getTopInset.
        assertSame(insets, new ComponentHost(4, layout).onApplyInsets(layout, insets));
        assertNull(layout.I);
        layout.setFitsSystemWindows(true);
        new ComponentHost(4, layout).onApplyInsets(layout, insets);
        assertEquals(24, layout.getTopInset());

        ActionMenuView menuView = new ActionMenuView(context);
        ComponentHost menuHost = new ComponentHost(1, menuView);
        RoboMenuItem item = new RoboMenuItem(5);
        // With no router assigned on the menu view, the selection goes unhandled and returns
        // false. After picked::add is assigned, the item reaches that router and the call returns
        // true.
        assertFalse(menuHost.onMenuItemSelected(null, item));
        List<Object> picked = new ArrayList<>();
        menuView.f0 = (actionbar.MenuItemRouter) picked::add;
        assertTrue(menuHost.onMenuItemSelected(null, item));
        assertSame(item, picked.get(0));

        ComponentHost urls = new ComponentHost(13);
        // The loader built by role 13 uses the host's own target as its model cache. The loader
        // built by role 12 wraps the given AssetManager, and its fetcher keeps the asset path it
        // is given.
        assertSame(urls.target, ((urlload.UrlLoader) urls.build(null)).modelCache);
        modelload.AssetLoader assets = (modelload.AssetLoader) new ComponentHost(12, context.getAssets()).build(null);
        assertEquals("a.png", assets.factory.createFetcher(assets.assetManager, "a.png").assetPath);

        media.AudioSettings settings = new media.AudioSettings();
        settings.usage = AudioAttributes.USAGE_ALARM;
        settings.capturePolicy = AudioAttributes.ALLOW_CAPTURE_BY_NONE;
        // The settings-plus-int constructor builds AudioAttributes into target and carries the
        // usage and capture policy across.
        AudioAttributes attributes = (AudioAttributes) new ComponentHost(settings, 0).target;
        assertEquals(AudioAttributes.USAGE_ALARM, attributes.getUsage());
        assertEquals(AudioAttributes.ALLOW_CAPTURE_BY_NONE, attributes.getAllowedCapturePolicy());
    }
}
