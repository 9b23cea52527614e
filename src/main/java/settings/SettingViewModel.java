package settings;

import androidx.lifecycle.v0_2;

/**
 * The settings tab's view model; the tab's rows keep no state of their own.
 */
public final class SettingViewModel extends v0_2 {
}
