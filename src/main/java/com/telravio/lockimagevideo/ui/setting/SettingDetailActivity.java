/*
 * Hosts a single settings page chosen by the SettingMode passed in the launch Intent. It sets the
 * title and places the matching fragment in fragmentContainerSetting.
 */
package com.telravio.lockimagevideo.ui.setting;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import applock.ui.BaseLockActivity;

import com.telravio.lockimagevideo.R;

import settings.AboutFragment;
import settings.SettingMode;
import settings.UpdateProFragment;

public class SettingDetailActivity extends BaseLockActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_detail_activity);
        getSupportActionBar().X();

        Bundle extras = getIntent().getExtras();
        SettingMode settingPage = (SettingMode) extras.getSerializable("setting_mode");

        Fragment fragment;
        // Ordinals 0 and 1 both open the upgrade page and ordinal 2 opens About. Any other ordinal
        // returns early, leaving the container empty and the title unchanged.
        switch (settingPage.ordinal()) {
            case 0, 1 -> {
                setTitle(R.string.update_pro);
                fragment = new UpdateProFragment();
            }
            case 2 -> {
                setTitle(R.string.about);
                fragment = new AboutFragment();
            }
            default -> {
                return;
            }
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        BackStackRecord fT = new BackStackRecord(fragmentManager);
        fT.replace(R.id.fragmentContainerSetting, fragment, null);
        // Passing false commits without allowing state loss, the same behaviour as an ordinary
        // commit.
        fT.commitInternal(false);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow is handled here, by going back; every other item goes to the base
        // class.
        switch (item.getItemId()) {
            case android.R.id.home -> {
                onBackPressed();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
