// Stand-in for Glide's AssetPathFetcher (kind 1: a stream) of one asset path.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

/**
 * Holds the path only; nothing opens the asset here.
 */
public final class j_2 {
    public final AssetManager assetManager;
    public final String assetPath;
    public final int kind;

    public j_2(AssetManager assetManager, String assetPath, int kind) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
        this.kind = kind;
    }
}
