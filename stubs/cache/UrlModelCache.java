// Stand-in for Glide's ModelCache of URLs (no size: nothing is kept).
package cache;

public final class UrlModelCache {
    public final Object sizeHolder;

    public UrlModelCache(Object sizeHolder) {
        this.sizeHolder = sizeHolder;
    }
}
