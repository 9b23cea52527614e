// Stand-in for androidx.activity.result.IntentSenderRequest: an IntentSender with its fill-in Intent and flags, as a Parcelable.
package androidx.activity.result;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class i_2 implements Parcelable {
    public final IntentSender intentSender;
    public final Intent fillInIntent;
    public final int flagsMask;
    public final int flagsValues;

    public i_2(IntentSender intentSender, Intent fillInIntent, int flagsMask, int flagsValues) {
        this.intentSender = intentSender;
        this.fillInIntent = fillInIntent;
        this.flagsMask = flagsMask;
        this.flagsValues = flagsValues;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(intentSender, flags);
        dest.writeParcelable(fillInIntent, flags);
        dest.writeInt(flagsMask);
        dest.writeInt(flagsValues);
    }

    public static final Parcelable.Creator<i_2> CREATOR = new Parcelable.Creator<i_2>() {
        @Override
        public i_2 createFromParcel(Parcel in) {
            IntentSender sender = in.readParcelable(IntentSender.class.getClassLoader(), IntentSender.class);
            Intent fillIn = in.readParcelable(Intent.class.getClassLoader(), Intent.class);
            return new i_2(sender, fillIn, in.readInt(), in.readInt());
        }

        @Override
        public i_2[] newArray(int size) {
            return new i_2[size];
        }
    };
}
