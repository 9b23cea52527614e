/*
 * Holds three strings and writes them into a Parcel as numbered fields 1, 2 and 3; creating
 * instances from a parcel goes through the CREATOR built from TokenCreator.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.play_billing.l0_2;

import adclient.TokenCreator;

import parcel.AbstractSafeParcelable;

public final class TokenParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<TokenParcel> CREATOR = new TokenCreator(3);
    public final String                                         firstValue;
    public final String                                         secondValue;
    public final String                                         thirdValue;

    public TokenParcel(String first, String second, String third) {

        this.firstValue = first;
        this.secondValue = second;
        this.thirdValue = third;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned by this opening call is passed to the closing call below, so all
        // three string writes must stay between the two calls.
        int start = l0_2.A(parcel, 20293);
        // Field numbers 1 to 3 are what tell the three strings apart in the output, so each one
        // must keep its number.
        l0_2.u(parcel, 1, this.firstValue);
        l0_2.u(parcel, 2, this.secondValue);
        l0_2.u(parcel, 3, this.thirdValue);
        l0_2.N(parcel, start);
    }
}
