// Stand-in for an androidx SavedState creator (short name); kind 5 makes the fragment pager's SavedState.
package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import app.pager.SavedState;

public final class e3_2 implements Parcelable.ClassLoaderCreator<SavedState> {
    public final int kind;

    public e3_2(int kind) {
        this.kind = kind;
    }

    @Override
    public SavedState createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public SavedState createFromParcel(Parcel parcel, ClassLoader classLoader) {
        if (kind != 5) {
            throw new IllegalStateException("no saved state of kind " + kind);
        }
        return new SavedState(parcel, classLoader);
    }

    @Override
    public SavedState[] newArray(int size) {
        return new SavedState[size];
    }
}
