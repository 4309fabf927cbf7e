/*
 * Holds one shared CacheKeyDescriptor, created with 8 and reachable as POOL.
 */
package unnamed;

public abstract class Pools {
    public static final CacheKeyDescriptor POOL = new CacheKeyDescriptor(8);

}
