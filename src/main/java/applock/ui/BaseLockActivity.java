/*
 * Base class for screens that lock. It marks the window secure on creation and gives two helpers
 * that start other screens. AppForegroundMonitor calls openLockScreen when the app comes back to
 * the foreground.
 */
package applock.ui;

import android.content.Intent;
import android.view.WindowManager;
import android.os.Bundle;

import app.base.ConnectivityActivity;

import com.telravio.lockimagevideo.MAppLockActivity;
import com.telravio.lockimagevideo.ui.setting.SettingDetailActivity;

import settings.SettingMode;

public abstract class BaseLockActivity extends ConnectivityActivity {
    public static final int MODE_NONE = 0;

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Keep the content out of screenshots and the recents preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    public void openLockScreen() {
        startActivity(new Intent(this, MAppLockActivity.class));
    }

    public void openSettingsUpgrade() {
        // The UPGRADE mode goes into the intent under the key "setting_mode" for
        // SettingDetailActivity to read.
        SettingMode settingMode = SettingMode.UPGRADE;
        Intent intent = new Intent(this, SettingDetailActivity.class);
        intent.putExtra("setting_mode", settingMode);
        startActivity(intent);
    }
}
