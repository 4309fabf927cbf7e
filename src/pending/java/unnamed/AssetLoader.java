/*
 * Abstracts opening a named asset from an AssetManager into a DataFetcher for the caller.
 */
package unnamed;

import android.content.res.AssetManager;

public interface AssetLoader {
    DataFetcher loadAsset(AssetManager assetManager, String fileName);
}
