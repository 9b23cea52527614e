/*
 * PinListener subclass, built with argument 1, that adds a mutable timestamp.
 */
package app.sample;

import media.buffer.PinListener;

public final class ProgressSample extends PinListener {
    public long timestamp;

    public ProgressSample() {
        super(1);
    }
}
