/*
 * Holds one CacheKeyDescriptor that lists five short keys: nm, p, s, hd and d.
 */
package unnamed;

public abstract class JsonFieldNames2 {
    public static final CacheKeyDescriptor NAMES = CacheKeyDescriptor.of("nm", "p", "s", "hd", "d");
}
