/*
 * Holds one shared CacheKeyDescriptor built from five short key names.
 */
package unnamed;

public abstract class KeyNames {
    public static final CacheKeyDescriptor ABBREVIATED_KEYS = CacheKeyDescriptor.of("nm", "p", "s", "r", "hd");
}
