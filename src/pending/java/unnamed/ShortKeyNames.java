/*
 * Holds one shared CacheKeyDescriptor built from five short key names, in the order given.
 */
package unnamed;

public abstract class ShortKeyNames {
    public static final CacheKeyDescriptor keys = CacheKeyDescriptor.of("nm", "c", "o", "tr", "hd");
}
