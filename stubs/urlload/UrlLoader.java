// Stand-in for Glide's HttpGlideUrlLoader: loads URL models, sharing the given model cache.
package urlload;

import cache.UrlModelCache;

import modelload.DataLoader;

public final class UrlLoader implements DataLoader {
    public final UrlModelCache modelCache;

    public UrlLoader(UrlModelCache modelCache) {
        this.modelCache = modelCache;
    }
}
