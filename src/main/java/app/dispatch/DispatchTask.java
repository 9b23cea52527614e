/*
 * Runnable that reports one DRM session event to the player's DefaultEventCollector. The kind
 * picks the event: 0 keys loaded, 1 keys removed, 2 keys restored, and any other value session
 * released. Every branch reads the same inputs, with owner.first a PlayerImpl and the pair holding
 * an Integer index and a PeriodId, so the events differ only in the collector method called.
 */
package app.dispatch;

import android.util.Pair;

import results.ValuePair;

import media.analytics.DefaultEventCollector;
import media.analytics.EventCollector;
import media.source.PeriodId;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Pair pair;
    public final ValuePair owner;

    /**
     * All fields are final, so each task carries exactly one event; a new event needs a new
     * instance.
     */
    public DispatchTask(ValuePair owner, Pair pair, int id) {
        this.kind = id;
        this.owner = owner;
        this.pair = pair;
    }

    @Override
    public final void run() {
        int id = this.kind;
        Pair pair = this.pair;
        ValuePair owner = this.owner;
        switch (id) {
            case 0:
                // The casts throw ClassCastException if owner.first is not a PlayerImpl or its
                // collector is not a DefaultEventCollector, and a null pair.first fails on
                // unboxing.
                EventCollector collector = ((PlayerImpl) owner.first).eventCollector;
                int intValue = ((Integer) pair.first).intValue();
                PeriodId periodId = (PeriodId) pair.second;
                ((DefaultEventCollector) collector).onDrmKeysLoaded(intValue, periodId);
                return;
            case 1:
                EventCollector collector2 = ((PlayerImpl) owner.first).eventCollector;
                int intValue2 = ((Integer) pair.first).intValue();
                PeriodId periodId2 = (PeriodId) pair.second;
                ((DefaultEventCollector) collector2).onDrmKeysRemoved(intValue2, periodId2);
                return;
            case 2:
                EventCollector collector3 = ((PlayerImpl) owner.first).eventCollector;
                int intValue3 = ((Integer) pair.first).intValue();
                PeriodId periodId3 = (PeriodId) pair.second;
                ((DefaultEventCollector) collector3).onDrmKeysRestored(intValue3, periodId3);
                return;
            // Any kind outside 0 to 2, negative values included, lands here and is reported as a
            // session release.
            default:
                EventCollector collector4 = ((PlayerImpl) owner.first).eventCollector;
                int intValue4 = ((Integer) pair.first).intValue();
                PeriodId periodId4 = (PeriodId) pair.second;
                ((DefaultEventCollector) collector4).onDrmSessionReleased(intValue4, periodId4);
                return;
        }
    }
}
