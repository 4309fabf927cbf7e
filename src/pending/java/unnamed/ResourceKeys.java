/*
 * Creates three resource keys when the class is first initialized and discards the returned
 * values.
 */
package unnamed;

public abstract class ResourceKeys {
    static {
        ResourceKey.of("dm");
        ResourceKey.of("tid");
        ResourceKey.of("upstream_services");
    }
}
