// Stand-in for androidx.activity.result.ActivityResult: a result code and the reply Intent (which may be null).
package androidx.activity.result;

import android.content.Intent;

public final class ActivityResult {
    public final Intent data;
    public final int resultCode;

    /**
     * Takes data before resultCode, whereas the androidx constructor takes resultCode first.
     */
    public ActivityResult(Intent data, int resultCode) {
        this.data = data;
        this.resultCode = resultCode;
    }

    public Intent getData() {
        return data;
    }

    public int getResultCode() {
        return resultCode;
    }

    @Override
    public String toString() {
        String code = resultCode == -1 ? "RESULT_OK" : resultCode == 0 ? "RESULT_CANCELED" : String.valueOf(resultCode);
        return "ActivityResult{resultCode=" + code + ", data=" + data + '}';
    }
}
