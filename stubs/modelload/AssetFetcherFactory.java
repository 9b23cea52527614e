// Stand-in for Glide's AssetUriLoader.AssetFetcherFactory: makes the fetcher of one asset path.
package modelload;

import android.content.res.AssetManager;

public interface AssetFetcherFactory {

    com.bumptech.glide.load.data.j_2 createFetcher(AssetManager manager, String path);
}
