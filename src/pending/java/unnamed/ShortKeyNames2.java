/*
 * Holds one shared CacheKeyDescriptor built from four short key names.
 */
package unnamed;

public abstract class ShortKeyNames2 {
    public static final CacheKeyDescriptor NAMES = CacheKeyDescriptor.of("nm", "ind", "ks", "hd");
}
