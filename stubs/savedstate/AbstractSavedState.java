// Stand-in for androidx.customview.view.AbstractSavedState: a view's saved state that carries its parent's state first.
package savedstate;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class AbstractSavedState implements Parcelable {
    public final Parcelable superState;

    public AbstractSavedState(Parcel parcel, ClassLoader classLoader) {
        // A null parent state stays null in this stub, while androidx substitutes its EMPTY_STATE.
        superState = parcel.readParcelable(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
