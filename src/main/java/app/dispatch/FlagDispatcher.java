/*
 * Listener event that forwards one captured boolean to a PlayerListener: kind 0 reports a playing
 * change, and any other kind reports a loading change.
 */
package app.dispatch;

import media.player.PlayerListener;
import media.util.ListenerEvent;

public final class FlagDispatcher implements ListenerEvent {
    public final boolean flag;
    public final int kind;

    public FlagDispatcher(int id, boolean value) {
        this.kind = id;
        this.flag = value;
    }

    @Override
    public final void accept(Object arg) {
        // The argument must be a PlayerListener or the cast throws.
        int id = this.kind;
        boolean value = this.flag;
        switch (id) {
            case 0:
                ((PlayerListener) arg).onPlayingChanged(value);
                return;
            default:
                ((PlayerListener) arg).onLoadingChanged(value);
                return;
        }
    }
}
