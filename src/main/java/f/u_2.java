package f;

import app.callback.ItemCallback;

/**
 * Short name of {@link ItemCallback}, as OpenGallery builds it.
 */
public final class u_2 extends ItemCallback {

    public u_2(int kind, Object owner) {
        super(kind, owner);
    }
}
