/*
 * Decides whether audio output may play on the current device routes, and registers device-change
 * callbacks with an AudioManager. Route checks only restrict watches. Below SDK 20, or on any
 * device without the watch feature, every route is allowed. On a watch, at least one given device
 * must be an external or personal output such as Bluetooth A2DP, line, USB, wired, hearing-aid or
 * BLE audio.
 */
package app.dispatch;

import android.content.Context;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Handler;

import media.util.Platform;

public abstract class AudioDeviceUtil {
    /**
     * The call passes straight through, so device-change events arrive on the thread of the given
     * handler.
     */
    public static void registerAudioCallback(AudioManager audioManager, AudioDeviceCallback callbackListener, Handler handler) {
        audioManager.registerAudioDeviceCallback(callbackListener, handler);
    }

    public static boolean isAudioRouteAllowed(Context context, AudioDeviceInfo[] devices) {
        boolean isAudioTranslation;
        if (Platform.SDK_INT >= 20 && context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            isAudioTranslation = true;
        } else {
            isAudioTranslation = false;
        }
        if (!isAudioTranslation) {
            return true;
        }
        // An empty array on a watch returns false. Types added in later SDKs are gated by SDK_INT,
        // so older platforms never match them; for example, TYPE_BLE_BROADCAST counts only from
        // SDK 33.
        for (AudioDeviceInfo audioDeviceInfo : devices) {
            int type = audioDeviceInfo.getType();
            if (type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP || audioDeviceInfo.getType() == AudioDeviceInfo.TYPE_LINE_ANALOG || audioDeviceInfo.getType() == AudioDeviceInfo.TYPE_LINE_DIGITAL || audioDeviceInfo.getType() == AudioDeviceInfo.TYPE_USB_DEVICE || audioDeviceInfo.getType() == AudioDeviceInfo.TYPE_WIRED_HEADPHONES || audioDeviceInfo.getType() == AudioDeviceInfo.TYPE_WIRED_HEADSET || (Platform.SDK_INT >= 26 && audioDeviceInfo.getType() == AudioDeviceInfo.TYPE_USB_HEADSET) || ((Platform.SDK_INT >= 28 && audioDeviceInfo.getType() == AudioDeviceInfo.TYPE_HEARING_AID) || ((Platform.SDK_INT >= 31 && (audioDeviceInfo.getType() == AudioDeviceInfo.TYPE_BLE_HEADSET || audioDeviceInfo.getType() == AudioDeviceInfo.TYPE_BLE_SPEAKER)) || (Platform.SDK_INT >= 33 && audioDeviceInfo.getType() == AudioDeviceInfo.TYPE_BLE_BROADCAST)))) {
                return true;
            }
        }
        return false;
    }
}
