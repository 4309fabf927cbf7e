/*
 * Holds a shared volatile provider and, when the class first loads, registers an observer factory
 * under a key made by ComposableSingletons5.
 */
package unnamed;

public abstract class ProviderHolder {
    public static volatile ProviderType provider;

    static {
        ObserverRegistryHolder obj = ObserverRegistryHolder.INSTANCE;
        ObserverKey key= ComposableSingletons5.createKey();
        ObserverFactory factory= new ObserverFactory(5);
        obj.registry.register(key, new ObserverRegistration(factory, 1));
    }
}
