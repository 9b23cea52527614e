/*
 * Because the activity picks pages by ordinal, reordering or inserting constants changes which
 * page each value opens.
 */
package settings;

/**
 * Which page SettingDetailActivity shows, passed as the "setting_mode" extra. The first two open the
 * upgrade page and ABOUT opens the About page; the activity picks them by ordinal.
 */
public enum SettingMode {
    UPGRADE,
    PURCHASE,
    ABOUT
}
