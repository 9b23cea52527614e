// Stand-in for the media library's API-32 helper: sets the spatialization behavior.
package media;

import android.media.AudioAttributes;

public final class SpatializationApplier {

    public static void apply(AudioAttributes.Builder builder, int behavior) {
        builder.setSpatializationBehavior(behavior);
    }
}
