/*
 * Handles the speed-dial menu on the album detail screen: take a photo, pick media from the
 * gallery, or record a video. Each action first runs a capacity check. The check passes if w0_2.N
 * returns true. Otherwise it passes if w0_2.B returns true or the album is under 1000 items. The
 * action then calls setLockOnReturn with false and launches the external screen for a result. If
 * the check fails, the upgrade settings screen opens instead. onMenuItemSelected forwards from a
 * FabSpeedDial host to the listener held in its a field.
 */
package applock.ui;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.lifecycle.w0_2;

import com.lorveno.multiple_media_picker.Gallery;
import com.telravio.lockimagevideo.R;
import com.telravio.lockimagevideo.ui.album.detail.AlbumDetailActivity;

import io.github.yavski.fabspeeddial.FabSpeedDial;

import listeners.MenuActionListener;
import menu.MenuModel;
import menu.MenuCallback;
import utils.CommonUtils;

public final class FabMenuListener implements MenuActionListener, MenuCallback, lock.PinListener {
    /**
     * Typed as KeyEvent.Callback so that it can hold either an Activity or a View.
     * onMenuItemSelected casts it to FabSpeedDial and handleMenuItem casts it to
     * AlbumDetailActivity, so which method works depends on the constructor that was used.
     */
    public final KeyEvent.Callback host;

    public FabMenuListener(AlbumDetailActivity host) {
        this.host = host;
    }

    public FabMenuListener(KeyEvent.Callback host) {
        this.host = host;
    }

    @Override
    public final boolean onMenuItemSelected(MenuModel actionMenu, MenuItem menuItem) {
        // Returning false reports the item as unhandled when the dial has nothing stored in a.
        if (((FabSpeedDial) this.host).a == null) {
            return false;
        }
        ((FabMenuListener) ((FabSpeedDial) this.host).a).handleMenuItem(menuItem);
        return true;
    }

    @Override
    public final void onMenuChanged(MenuModel actionMenu) {
    }

    public final boolean handleMenuItem(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        KeyEvent.Callback host = this.host;
        switch (itemId) {
            case R.id.action_add_camera: {
                AlbumDetailActivity activity = (AlbumDetailActivity) host;
                // The getClass() result is thrown away. The call only makes the statement throw if
                // K() returns null.
                w0_2.K().getClass();
                boolean allowed;
                if (!w0_2.N(activity)) {
                    w0_2.K().getClass();
                    // Example: an album with 999 images passes and one with 1000 fails, unless one
                    // of the w0_2 checks returns true.
                    allowed = w0_2.B(activity) || activity.album.getImageItemInAlbum() < 1000;
                } else {
                    allowed = true;
                }
                if (!allowed) {
                    break;
                }
                AlbumDetailActivity.setLockOnReturn(activity, false);
                // Without camera permission, the activity's permission list is requested with code
                // 999 and the item still counts as handled. With permission, the capture intent
                // starts only if some app can resolve it; otherwise nothing happens, and true is
                // still returned.
                if (CommonUtils.hasPermissions(activity.getApplicationContext(), "android.permission.CAMERA")) {
                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    if (intent.resolveActivity(activity.getPackageManager()) != null) {
                        // Request code 144 lets the activity's result handler tell photo captures
                        // apart from gallery picks (143) and video captures (145).
                        activity.startActivityForResult(intent, 144);
                    }
                    return true;
                }
                CommonUtils.requestPermissions(activity,
                        activity.getResources().getString(R.string.request_permission_storage), 999,
                        activity.permissions);
                return true;
            }
            case R.id.action_add_gallery: {
                AlbumDetailActivity activity = (AlbumDetailActivity) host;
                w0_2.K().getClass();
                boolean allowed;
                if (!w0_2.N(activity)) {
                    w0_2.K().getClass();
                    // The counts are joined by OR, so the gallery is blocked only when both are at
                    // the limit. Example: 1000 images and 10 videos still pass.
                    allowed = w0_2.B(activity) || activity.album.getImageItemInAlbum() < 1000
                            || activity.album.getVideoItemInAlbum() < 1000;
                } else {
                    allowed = true;
                }
                if (!allowed) {
                    break;
                }
                AlbumDetailActivity.setLockOnReturn(activity, false);
                Intent intent = new Intent(activity, Gallery.class);
                intent.putExtra("title", "Select media");
                intent.putExtra("mode", 1);
                // The gallery picker gets a title and mode 1 as extras. Its result comes back
                // under request code 143.
                activity.startActivityForResult(intent, 143);
                return true;
            }
            case R.id.action_add_video: {
                AlbumDetailActivity activity = (AlbumDetailActivity) host;
                w0_2.K().getClass();
                boolean allowed;
                if (!w0_2.N(activity)) {
                    w0_2.K().getClass();
                    // Only the video count limits this action, the mirror of the photo case.
                    allowed = w0_2.B(activity) || activity.album.getVideoItemInAlbum() < 1000;
                } else {
                    allowed = true;
                }
                if (!allowed) {
                    break;
                }
                AlbumDetailActivity.setLockOnReturn(activity, false);
                if (CommonUtils.hasPermissions(activity.getApplicationContext(), "android.permission.CAMERA")) {
                    Intent intent = new Intent("android.media.action.VIDEO_CAPTURE");
                    if (intent.resolveActivity(activity.getPackageManager()) != null) {
                        activity.startActivityForResult(intent, 145);
                    }
                    return true;
                }
                CommonUtils.requestPermissions(activity,
                        activity.getResources().getString(R.string.request_permission_storage), 999,
                        activity.permissions);
                return true;
            }
            default:
                // Unknown item ids are still reported as handled.
                return true;
        }
        // Album limit reached: offer the upgrade screen instead.
        ((AlbumDetailActivity) host).openSettingsUpgrade();
        return true;
    }
}
