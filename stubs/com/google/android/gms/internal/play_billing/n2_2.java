// Stand-in for Play Billing's API-success log event.
package com.google.android.gms.internal.play_billing;

public final class n2_2 {
    public final int operation;

    public n2_2(int operation) {
        this.operation = operation;
    }

    @Override
    public String toString() {
        return "success operation=" + operation;
    }
}
