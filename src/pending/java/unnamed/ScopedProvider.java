/*
 * Wraps a provider so the first value it produces is stored and returned on later calls. The
 * volatile instance field and a lock on this guard creation across threads.
 */
package unnamed;

public final class ScopedProvider implements ProviderSupplier
{
    /**
     * Sentinel for a value not yet created. It differs from null, so a provider that returns null
     * is cached like any other value.
     */
    public static final Object UNINITIALIZED;
    public volatile ValueProvider2 provider;
    public volatile Object instance;
    
    static {
        UNINITIALIZED = new Object();
    }
    
    public static ProviderSupplier of(final ValueProvider2 valueProvider2) {
        // An existing ScopedProvider is returned as is, which avoids a second layer of caching.
        if ((Object)valueProvider2 instanceof ScopedProvider) {
            return (ProviderSupplier)valueProvider2;
        }
        final ScopedProvider scopedProvider = new ScopedProvider();
        scopedProvider.instance = ScopedProvider.UNINITIALIZED;
        scopedProvider.provider = valueProvider2;
        return scopedProvider;
    }
    
    @Override
    public final Object get() {
        // The field is read once into a local, so the fast path costs a single volatile read.
        final Object instance = this.instance;
        final Object uninitialized = ScopedProvider.UNINITIALIZED;
        if (instance == uninitialized) {
            // double-checked creation; the provider is released once the value is stored
            synchronized (this) {
                Object instance2 = this.instance;
                if (instance2 == uninitialized) {
                    instance2 = this.provider.get();
                    // The lock is reentrant, so a provider that calls back into get on the same
                    // thread can store a value first. A different result then throws, while the
                    // same result is accepted.
                    final Object instance3 = this.instance;
                    if (instance3 != uninitialized && instance3 != instance2) {
                        final StringBuilder str = new StringBuilder("Scoped provider was invoked recursively returning different results: ");
                        str.append(instance3);
                        str.append(" & ");
                        str.append(instance2);
                        str.append(". This is likely due to a circular dependency.");
                        throw new IllegalStateException(str.toString());
                    }
                    this.instance = instance2;
                    this.provider = null;
                }
                return instance2;
            }
        }
        return instance;
    }
}
