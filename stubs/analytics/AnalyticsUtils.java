// Stand-in for Firebase Analytics' utilities: its context, its logger, and the deep-link check.
package analytics;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

public final class AnalyticsUtils {
    public final Context context;
    public final AnalyticsLogger logger;

    public AnalyticsUtils(Context context, AnalyticsLogger logger) {
        this.context = context;
        this.logger = logger;
    }

    public Context getContext() {
        return context;
    }

    public AnalyticsLogger getLogger() {
        return logger;
    }

    /** A deep link must be an absolute URI with a scheme and a host or path. */
    public boolean isDeepLinkValid(String deepLink) {
        if (TextUtils.isEmpty(deepLink)) {
            return false;
        }
        Uri uri = Uri.parse(deepLink);
        return uri.getScheme() != null && (uri.getHost() != null || uri.getPath() != null);
    }
}
