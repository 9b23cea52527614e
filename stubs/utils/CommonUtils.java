// Stands in for library helpers under one name: the Kotlin runtime's Result failure check (throwOnFailure) and the runtime-permission helper's checks and requests.
package utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import permission.PermissionCallbacks;
import permission.RationaleCallbacks;

public final class CommonUtils {
    /**
     * A failed result carries its Throwable: it is thrown again; any other result passes.
     */
    public static void throwOnFailure(Object result) {
        // A checked Throwable is wrapped in a RuntimeException below, unlike Kotlin's
        // throwOnFailure, which rethrows the stored exception itself.
        if (result instanceof RuntimeException) {
            throw (RuntimeException) result;
        }
        if (result instanceof Error) {
            throw (Error) result;
        }
        if (result instanceof Throwable) {
            throw new RuntimeException((Throwable) result);
        }
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermissions(final Activity activity, String rationale, final int requestCode, final String... permissions) {
        if (hasPermissions(activity, permissions)) {
            int[] grantResults = new int[permissions.length];
            onRequestPermissionsResult(requestCode, permissions, grantResults, activity);
            return;
        }
        boolean showRationale = false;
        for (String permission : permissions) {
            showRationale |= activity.shouldShowRequestPermissionRationale(permission);
        }
        if (!showRationale) {
            activity.requestPermissions(permissions, requestCode);
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(rationale);
        builder.setCancelable(false);
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (activity instanceof RationaleCallbacks) {
                    ((RationaleCallbacks) activity).onRationaleAccepted();
                }
                activity.requestPermissions(permissions, requestCode);
            }
        });
        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (activity instanceof RationaleCallbacks) {
                    ((RationaleCallbacks) activity).onRationaleDenied();
                }
                if (activity instanceof PermissionCallbacks) {
                    ((PermissionCallbacks) activity).onPermissionDenied();
                }
            }
        });
        builder.create().show();
    }

    /**
     * Hands a request's answer to each receiver that is a PermissionCallbacks: granted only when
     * every permission was granted.
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Object... receivers) {
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        for (Object receiver : receivers) {
            if (receiver instanceof PermissionCallbacks) {
                if (granted) {
                    ((PermissionCallbacks) receiver).onPermissionGranted();
                } else {
                    ((PermissionCallbacks) receiver).onPermissionDenied();
                }
            }
        }
    }
}
