/*
 * Creates one shared ComposeStateProducer when the class loads, built on a ChildSerializerFactory
 * made with 20.
 */
package unnamed;

public abstract class CacheHolder {
    public static final ComposeStateProducer CACHE_CONFIG;

    static {
        ChildSerializerFactory childSerializerFactory = new ChildSerializerFactory(20);
        CACHE_CONFIG = new ComposeStateProducer(childSerializerFactory);
    }
}
