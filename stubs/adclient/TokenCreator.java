// Stand-in for Play services' generated parcel creator (kind 3: a token parcel's three string fields).
package adclient;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.TokenParcel;

public final class TokenCreator implements Parcelable.Creator<TokenParcel> {
    public final int kind;

    public TokenCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public TokenParcel createFromParcel(Parcel parcel) {
        String[] values = new String[3];
        int header = parcel.readInt();
        if ((header & 0xFFFF) != 20293) {
            throw new IllegalArgumentException("Expected object header, got 0x" + Integer.toHexString(header));
        }
        int end = parcel.readInt() + parcel.dataPosition();
        while (parcel.dataPosition() < end) {
            int id = parcel.readInt() & 0xFFFF;
            // Always reads the size as a separate int, while SafeParcelReader uses the header's
            // upper 16 bits unless they are all set.
            int size = parcel.readInt();
            int next = parcel.dataPosition() + size;
            if (id >= 1 && id <= 3) {
                values[id - 1] = parcel.readString();
            }
            parcel.setDataPosition(next);
        }
        return new TokenParcel(values[0], values[1], values[2]);
    }

    @Override
    public TokenParcel[] newArray(int size) {
        return new TokenParcel[size];
    }
}
