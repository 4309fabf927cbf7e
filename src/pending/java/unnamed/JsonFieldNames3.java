/*
 * Holds one shared CacheKeyDescriptor built from six short field names.
 */
package unnamed;

public abstract class JsonFieldNames3 {
    public static final CacheKeyDescriptor JSON_KEYS = CacheKeyDescriptor.of("s", "e", "o", "nm", "m", "hd");
}
