// Stand-in for androidx.transition's ViewUtils implementation before API 29: alpha as AlphaViewHelper sets it, bounds edge by edge.
package transition;

import android.view.View;

public class ViewUtilsImpl extends AlphaViewHelper {

    /** Sets the view's left, top, right and bottom. */
    public void u(View view, int left, int top, int right, int bottom) {
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }
}
