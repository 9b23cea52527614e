// Stands in for Firebase's ComponentFactory: makes a component from its container.
package fc;

import androidx.appcompat.widget.w3_2;

public interface h_2 {
    Object n(w3_2 container);
}
