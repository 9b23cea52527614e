// Stand-in for Play Core's logger: messages go to the log under the owner's tag.
package n9;

import android.util.Log;

public final class f_2 {
    public final String tag;

    public f_2(Object owner) {
        this.tag = owner instanceof String ? (String) owner : owner.getClass().getSimpleName();
    }

    public void f(String format, Object... args) {
        Log.i(tag, String.format(format, args));
    }

    public void d(String message) {
        Log.d(tag, message);
    }
}
