/*
 * A two-method outcome listener that a caller implements before asking for a permission.
 */
package permission;

/**
 * Told the outcome of a permission request made through CommonUtils.requestPermissions.
 */
public interface PermissionCallbacks {

    void onPermissionGranted();

    void onPermissionDenied();
}
