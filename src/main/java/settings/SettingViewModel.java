package settings;

import androidx.lifecycle.ViewModel;

/**
 * The settings tab's view model; the tab's rows keep no state of their own.
 */
public final class SettingViewModel extends ViewModel {
}
