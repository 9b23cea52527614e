/*
 * Callback that hands one result object and an untyped list of files back to its caller.
 */
package media;

import java.util.List;

public interface ResultCallback {
    void onResult(g1.f_2 result, List listFiles);
}
