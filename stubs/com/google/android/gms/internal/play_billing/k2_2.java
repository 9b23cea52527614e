// Stand-in for Play Billing's API-failure log event.
package com.google.android.gms.internal.play_billing;

public final class k2_2 {
    public final int reason;
    public final int operation;
    public final int responseCode;
    public final String message;

    public k2_2(int reason, int operation, int responseCode, String message) {
        this.reason = reason;
        this.operation = operation;
        this.responseCode = responseCode;
        this.message = message;
    }

    @Override
    public String toString() {
        return "failure reason=" + reason + " operation=" + operation + " response=" + responseCode + " " + message;
    }
}
