/*
 * Holds one shared DerivedStateCache, built when the class loads from a SerializerFactory3 created
 * with 14.
 */
package unnamed;

public abstract class DefaultSettings {
    public static final DerivedStateCache cache;

    static {
        cache = new DerivedStateCache(new SerializerFactory3(14));
    }
}
