// Stand-in for Firebase Analytics' network response callback.
package analytics;

import java.util.Map;

public interface NetworkResponseListener {

    void onResponse(String url, int info, Throwable error, byte[] errorBytes, Map headers);
}
