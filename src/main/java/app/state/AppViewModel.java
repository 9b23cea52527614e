package app.state;

import androidx.lifecycle.v0_2;

/**
 * Declares nothing of its own, so all behaviour comes from v0_2.
 */
public final class AppViewModel extends v0_2 {
}
