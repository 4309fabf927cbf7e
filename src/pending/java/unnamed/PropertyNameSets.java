/*
 * Holds two shared CacheKeyDescriptor name sets, one of "ef" and one of "ty" and "v".
 */
package unnamed;

public abstract class PropertyNameSets {

    public static final CacheKeyDescriptor EFFECT_NAMES = CacheKeyDescriptor.of("ef");

    public static final CacheKeyDescriptor TYPE_AND_VALUE_NAMES =
            CacheKeyDescriptor.of("ty", "v");
}
