/*
 * A two-method listener implemented by whatever shows the rationale and then waits for the user's
 * choice.
 */
package permission;

/**
 * Told whether the user went on from or turned down the rationale shown before a permission
 * request.
 */
public interface RationaleCallbacks {

    void onRationaleAccepted();

    void onRationaleDenied();
}
