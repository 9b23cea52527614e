/*
 * Carries a kind number and an untyped owner; nothing is done here with either beyond storing
 * them.
 */
package app.callback;

/**
 * Callback handed to the picker grid's touch listeners: it names the screen that owns the grid,
 * whose items and selection the listeners change.
 */
public class ItemCallback {
    public final int kind;
    public final Object owner;

    public ItemCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
