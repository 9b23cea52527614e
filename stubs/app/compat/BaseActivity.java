// Stand-in for androidx.appcompat.app.AppCompatActivity under the name the app's dialog activities extend.
package app.compat;

public abstract class BaseActivity extends androidx.appcompat.app.AppCompatActivity {
    public BaseActivity() {
        super();
    }

    /** A permission request's answer goes on to the activity's PermissionCallbacks. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        utils.CommonUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /** supportInvalidateOptionsMenu under the name the album screen calls: the menu is built again after the paid state changes. */
    public void refreshPremiumState() {
        invalidateOptionsMenu();
    }
}
