package listeners;

/** The same click listener as callbacks.FragmentClickListener, under the name the album dialogs use. */
public final class FragmentClickListener extends callbacks.FragmentClickListener {
    public FragmentClickListener(int kind, Object owner) {
        super(kind, owner);
    }
}
