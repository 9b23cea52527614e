package app.state;

import androidx.lifecycle.ViewModel;

/**
 * Declares nothing of its own, so all behaviour comes from ViewModel.
 */
public final class AppViewModel extends ViewModel {
}
