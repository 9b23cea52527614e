// Stand-in for androidx's OnApplyWindowInsetsListener.
package viewcompat;

import android.view.View;

public interface InsetsListener {

    InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets);
}
