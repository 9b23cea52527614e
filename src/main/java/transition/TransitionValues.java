/*
 * Holds one view, a map of values for it and a list of targets. Equality uses view identity plus
 * map contents and ignores the targets, and hashCode is built from the same two parts so the two
 * stay consistent.
 */
package transition;

import android.view.View;

import com.google.android.gms.internal.measurement.f2_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class TransitionValues {
    public final HashMap values = new HashMap();
    public final View view;
    public final ArrayList targets = new ArrayList();

    public TransitionValues(View view) {
        this.view = view;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof TransitionValues)) {
            return false;
        }
        TransitionValues transitionValues = (TransitionValues) obj;
        return this.view == transitionValues.view && this.values.equals(transitionValues.values);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A null view throws here, although equals accepts it.
        return this.values.hashCode() + (this.view.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("TransitionValues@");
        sb.append(Integer.toHexString(hashCode()));
        sb.append(":\n");
        // The text is a header with the hex hash, a "view =" line, a "values:" line, and then each
        // entry indented four spaces.
        String result = f2_2.k(sb.toString() + "    view = " + this.view + "\n", "    values:");
        HashMap hashMap = this.values;
        // Keys are cast to String, so a map with a key of any other type throws while it is
        // printed.
        for (String key : (Set<String>) hashMap.keySet()) {
            result = result + "    " + key + ": " + hashMap.get(key) + "\n";
        }
        return result;
    }
}
