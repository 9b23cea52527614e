// Stands in for Glide's RequestManager: load(uri) starts a request for one image or video.
package com.bumptech.glide;

import android.content.Context;
import android.net.Uri;

public final class RequestManager {
    public final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder load(Uri uri) {
        return new RequestBuilder(context, uri);
    }
}
