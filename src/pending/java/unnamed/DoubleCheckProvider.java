/*
 * Memoizing provider that calls the wrapped provider at most once. It checks a volatile sentinel
 * first and checks again while holding the instance lock. After the first successful get the value
 * is cached and the wrapped provider reference is dropped, so later calls return without locking.
 */
package unnamed;

public final class DoubleCheckProvider implements ExtendedMarker {
    /**
     * Sentinel that no provider result can equal, so a null result is cached like any other value.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile Provider provider;

    public volatile Object instance;

    public static ExtendedMarker of(Provider provider) {
        // Wrapping is idempotent: a provider that is already double-checked is returned as is.
        if ((Object) provider instanceof DoubleCheckProvider) {
            return provider;
        }
        DoubleCheckProvider doubleCheckProvider = new DoubleCheckProvider();
        doubleCheckProvider.instance = UNINITIALIZED;
        doubleCheckProvider.provider = provider;
        return doubleCheckProvider;
    }

    @Override
    public final Object get() {
        Object value = this.instance;
        Object uninitialized = UNINITIALIZED;
        if (value != uninitialized) {
            return value;
        }
        synchronized (this) {
            value = this.instance;
            if (value == uninitialized) {
                value = this.provider.get();
                Object current = this.instance;
                // A provider that re-enters get on the same thread (the lock is reentrant) may
                // already have stored a value. A different second result is rejected, and an
                // identical one is accepted.
                if (current != uninitialized && current != value) {
                    throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + value + ". This is likely due to a circular dependency.");
                }
                this.instance = value;
                // Released once the value is cached; no path resets instance to the sentinel, so
                // the provider is never read again.
                this.provider = null;
            }
        }
        return value;
    }
}
