// Stand-in for androidx.transition's view properties (one class, kind picks it): 5 the transition alpha, 6 the clip bounds.
package transition;

import android.graphics.Rect;
import android.view.View;

public final class Property extends android.util.Property {
    public final int kind;

    public Property(Class type, String name, int kind) {
        super(type, name);
        this.kind = kind;
    }

    @Override
    public Object get(Object view) {
        return kind == 5 ? (Object) ViewUtils.VIEW_UTILS.getTransitionAlpha((View) view) : ((View) view).getClipBounds();
    }

    @Override
    public void set(Object view, Object value) {
        if (kind == 5) {
            ViewUtils.VIEW_UTILS.setTransitionAlpha((View) view, (Float) value);
        } else {
            ((View) view).setClipBounds((Rect) value);
        }
    }
}
