/*
 * Looks up services through providers keyed by ClassPair. The Class-based helpers build a key with
 * ClassPair.forType and pass it on to the ClassPair-based lookups.
 */
package unnamed;

import java.util.Set;

public interface ServiceLocator2 {

    LazySupplier getRegistration(ClassPair classPair);

    default Object getService(Class type) {
        return findService(ClassPair.forType(type));
    }

    /**
     * Returns null when no provider is registered for the key. Otherwise it returns whatever that
     * provider's get yields.
     */
    default Object findService(ClassPair qualified) {
        ValueProvider5 provider = getProviderOrNull(qualified);
        if (provider == null) {
            return null;
        }
        return provider.get();
    }

    /**
     * Uses the required-provider lookup and casts its value to a Set, so the provider for this key
     * must yield a Set.
     */
    default Set getServices(ClassPair qualified) {
        return (Set) getRequiredProvider(qualified).get();
    }

    default ValueProvider5 getProvider(Class type) {
        return getProviderOrNull(ClassPair.forType(type));
    }

    ValueProvider5 getProviderOrNull(ClassPair qualified);

    ValueProvider5 getRequiredProvider(ClassPair qualified);
}
