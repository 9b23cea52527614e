// Stands in for Play Core's in-app review service interface.
package z9;

import android.os.IInterface;

public interface c_2 extends IInterface {
}
