/*
 * Listener event that passes two captured ints to a PlayerListener's onSurfaceSizeChanged,
 * position first and value second.
 */
package app.dispatch;

import media.player.PlayerListener;
import media.util.ListenerEvent;

public final class IntPairConsumer implements ListenerEvent {
    public final int position;
    public final int value;

    public IntPairConsumer(int position, int value) {
        this.position = position;
        this.value = value;
    }

    @Override
    public final void accept(Object arg) {
        ((PlayerListener) arg).onSurfaceSizeChanged(this.position, this.value);
    }
}
