// Stand-in for Glide's AssetUriLoader: loads file:///android_asset/ models through its fetcher factory.
package modelload;

import android.content.res.AssetManager;

/**
 * With no handles or buildLoadData here, it loads nothing.
 */
public final class AssetLoader implements DataLoader {
    public final AssetManager assetManager;
    public final AssetFetcherFactory factory;

    public AssetLoader(AssetManager assetManager, AssetFetcherFactory factory) {
        this.assetManager = assetManager;
        this.factory = factory;
    }
}
