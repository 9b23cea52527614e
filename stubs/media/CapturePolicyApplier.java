// Stand-in for the media library's API-29 helper: sets who may capture the audio.
package media;

import android.media.AudioAttributes;

public final class CapturePolicyApplier {

    public static void apply(AudioAttributes.Builder builder, int capturePolicy) {
        builder.setAllowedCapturePolicy(capturePolicy);
    }
}
