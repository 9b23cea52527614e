/*
 * Parcelable pager state that holds the current position and the adapter's own saved state on top
 * of the super state.
 */
package app.pager;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.e3_2;

import com.google.android.gms.internal.measurement.f2_2;

import savedstate.AbstractSavedState;

public final class SavedState extends AbstractSavedState {

    public static final Parcelable.Creator<SavedState> CREATOR = new e3_2(5);

    public Parcelable adapterState;

    public int position;

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // A null loader falls back to this class's loader, so adapterState can still be
        // unmarshalled.
        if (classLoader == null) {
            classLoader = SavedState.class.getClassLoader();
        }
        // Fields are read in the same order writeToParcel writes them, after the super state;
        // changing one order without the other corrupts restored state.
        this.position = parcel.readInt();
        this.adapterState = parcel.readParcelable(classLoader);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("FragmentPager.SavedState{");
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append(" position=");
        return f2_2.m(builder, this.position, "}");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.superState, i);
        parcel.writeInt(this.position);
        parcel.writeParcelable(this.adapterState, i);
    }
}
