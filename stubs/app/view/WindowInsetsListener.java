// Stand-in for the window-insets listener interface a Material ConstraintLayout base declares; nothing in the tree calls into it.
package app.view;

public interface WindowInsetsListener {
}
