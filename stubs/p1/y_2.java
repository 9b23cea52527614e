// Stands in for the media player's ExoMediaDrm.
package p1;

import android.media.MediaDrmException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface y_2 {
    void v(j6.b_2 listener);

    void b();

    void a();

    byte[] A() throws MediaDrmException;

    void e(byte[] sessionId);

    w_2 t(byte[] scope, List schemeData, int keyType, HashMap parameters);

    byte[] o(byte[] scope, byte[] response);

    x_2 p();

    void q(byte[] response);

    Map d(byte[] sessionId);

    void c(byte[] sessionId, byte[] keySetId);

    int u();

    j1.b_2 x(byte[] sessionId);

    boolean z(String mimeType, byte[] sessionId);
}
