/*
 * Holds one shared CacheKeyDescriptor built from four key strings.
 */
package unnamed;

public abstract class FontVariationKeys {
    public static final CacheKeyDescriptor KEYS = CacheKeyDescriptor.of(new String[]{"fFamily", "fName", "fStyle", "ascent"});
}
