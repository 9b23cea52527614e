// Stand-in for Firebase Analytics' upload-result handler.
package analytics;

import java.util.Map;

public interface UploadHandler {

    void onUploadResult(String url, int info, Throwable error, byte[] body, Map headers);
}
