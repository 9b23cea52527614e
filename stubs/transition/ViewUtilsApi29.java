// Stand-in for androidx.transition's ViewUtils implementation from API 29: bounds in one platform call.
package transition;

import android.view.View;

public class ViewUtilsApi29 extends ViewUtilsImpl {

    @Override
    public void u(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }
}
