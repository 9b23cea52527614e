/*
 * Checks that small dispatch tasks and forwarders call the right listener method with the right
 * arguments. It also checks that the audio-device helpers honour the watch feature and deliver
 * device callbacks. Listeners are dynamic proxies that append "methodName[args]" to the shared
 * calls list, so one ordered assertion covers every delivery in the first test.
 */
package com.telravio.lockimagevideo.library;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.util.Pair;
import app.dispatch.*;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.*;
import media.analytics.*;
import media.source.PeriodId;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.AudioDeviceInfoBuilder;

@RunWith(RobolectricTestRunner.class)
public class DispatchPartsTest {
    /**
     * The proxies and the audio callback both write here. JUnit creates a new instance for each
     * test, so each test starts with an empty list.
     */
    private final List<String> calls = new ArrayList<>();

    /** A listener of the given interface that writes down each call with its arguments. */
    private <T> T recorder(Class<T> type) {
        // The handler returns null for every method, which fits the void listener methods used
        // here.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            calls.add(method.getName() + Arrays.toString(args));
            return null;
        }));
    }

    @Test
    public void eventsReachTheirListeners() {
        media.player.PlayerListener player = recorder(media.player.PlayerListener.class);
        // As the expected calls below show, flag 0 reaches onPlayingChanged and flag 1 reaches
        // onLoadingChanged, with the boolean passed through.
        new FlagDispatcher(0, true).accept(player);
        new FlagDispatcher(1, false).accept(player);
        new IntPairConsumer(640, 480).accept(player);
        DefaultEventCollector collector = new DefaultEventCollector();
        collector.addListener(recorder(EventCollector.class));
        // The collector inside the player is where DispatchTask's events end up, as the recorded
        // DRM calls show.
        results.ValuePair owner = new results.ValuePair(new PlayerImpl(collector), null, 0);
        PeriodId period = new PeriodId();
        Pair<Integer, PeriodId> pair = new Pair<>(2, period);
        // Kinds 0 to 3 map in order to the four DRM key and session callbacks. Each call carries
        // window index 2 and the period.
        for (int kind = 0; kind < 4; kind++) {
            new DispatchTask(owner, pair, kind).run();
        }
        IOException error = new IOException("gone");
        // The load-error callback is reached two ways. One goes through the owner and pair, the
        // other through an Entry holding index 5 plus a source listener. The trailing boolean
        // arrives unchanged in both.
        new CallbackTask(owner, pair, null, null, error, true, 0).run();
        new CallbackTask(new media.event.Entry(5, period), recorder(media.source.SourceEventListener.class), null, null, error, false, 1).run();
        events.StateEvent state = new events.StateEvent(1);
        new app.state.StateForwarder(recorder(sinks.StateSink.class)).onDispatch(state);
        common.EventPayload payload = new common.EventPayload("x");
        new app.event.EventDispatcher(recorder(delivery.EventSink.class)).dispatch(payload);

        // Each expected entry is the method name plus Arrays.toString of its arguments, which
        // explains the comma-and-space joins.
        String p = ", " + period;
        assertEquals(Arrays.asList("onPlayingChanged[true]", "onLoadingChanged[false]", "onSurfaceSizeChanged[640, 480]",
                "onDrmKeysLoaded[2" + p + "]", "onDrmKeysRemoved[2" + p + "]", "onDrmKeysRestored[2" + p + "]", "onDrmSessionReleased[2" + p + "]",
                "onLoadError[2" + p + ", null, null, " + error + ", true]", "onLoadError[5" + p + ", null, null, " + error + ", false]",
                "update[" + state + "]", "send[" + payload + "]"), calls);
    }

    @Test
    public void audioRoutesAndDeviceCallback() {
        Context context = RuntimeEnvironment.getApplication();
        AudioDeviceInfo speaker = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER).build();
        AudioDeviceInfo headset = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BLUETOOTH_A2DP).build();
        // A lone built-in speaker is allowed on a phone and refused once the watch feature is
        // declared. It is allowed again when a Bluetooth A2DP device is also present.
        assertTrue(AudioDeviceUtil.isAudioRouteAllowed(context, new AudioDeviceInfo[] {speaker}));
        shadowOf(context.getPackageManager()).setSystemFeature("android.hardware.type.watch", true);
        assertFalse(AudioDeviceUtil.isAudioRouteAllowed(context, new AudioDeviceInfo[] {speaker}));
        assertTrue(AudioDeviceUtil.isAudioRouteAllowed(context, new AudioDeviceInfo[] {speaker, headset}));
        android.media.AudioManager audio = context.getSystemService(android.media.AudioManager.class);
        AudioDeviceUtil.registerAudioCallback(audio, new android.media.AudioDeviceCallback() {
            @Override
            public void onAudioDevicesAdded(AudioDeviceInfo[] devices) {
                calls.add("added " + Arrays.asList(devices).contains(headset));
            }
        }, new android.os.Handler(android.os.Looper.getMainLooper()));
        // Adding an output device queues the callback on the main-looper handler, and idling the
        // looper runs it.
        shadowOf(audio).addOutputDevice(headset, true);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(calls.contains("added true"));
    }
}
