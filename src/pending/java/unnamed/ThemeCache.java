/*
 * Single shared lookup of LottieComposition objects by URL, backed by a BoundedCache created with
 * 20. A null URL returns null without touching the cache.
 */
package unnamed;

public final class ThemeCache {
    public static final ThemeCache instance = new ThemeCache();
    public final BoundedCache cache = new BoundedCache(20);

    public final LottieComposition lookup(String lottieUrl) {
        if (lottieUrl == null) {
            return null;
        }
        return (LottieComposition) this.cache.get(lottieUrl);
    }
}
