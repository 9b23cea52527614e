// Stands in for the media player's AdaptiveTrackSelection: several tracks switched by bandwidth.
package x1;

import ha.o0_2;
import ha.s1_2;

public final class b_2 extends c_2 {
    public final y1.c_2 bandwidthMeter;
    public final long minDurationForQualityIncreaseMs;
    public final long maxDurationForQualityDecreaseMs;
    public final long minDurationToRetainAfterDiscardMs;
    public final o0_2 adaptationCheckpoints;

    public b_2(Object group, int[] tracks, int type, y1.c_2 bandwidthMeter, long minDurationForQualityIncreaseMs,
            long maxDurationForQualityDecreaseMs, long minDurationToRetainAfterDiscardMs, o0_2 adaptationCheckpoints) {
        super(group, tracks, type);
        this.bandwidthMeter = bandwidthMeter;
        this.minDurationForQualityIncreaseMs = minDurationForQualityIncreaseMs;
        this.maxDurationForQualityDecreaseMs = maxDurationForQualityDecreaseMs;
        this.minDurationToRetainAfterDiscardMs = minDurationToRetainAfterDiscardMs;
        this.adaptationCheckpoints = adaptationCheckpoints;
    }

    /**
     * One list of adaptation checkpoints per definition, in the definitions' order. Without track
     * bitrates here every list is empty (no allocation limits).
     */
    public static s1_2 v(q_2[] definitions) {
        // Every definition gets an empty list here. AdaptiveTrackSelection instead leaves null for
        // a definition with fewer than two tracks and starts each list with a zero checkpoint.
        Object[] lists = new Object[definitions.length];
        for (int i = 0; i < definitions.length; i++) {
            lists[i] = new o0_2();
        }
        return new s1_2(lists);
    }
}
