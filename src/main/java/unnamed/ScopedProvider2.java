/*
 * Wraps a ValueProvider so its value is computed once and then cached, using a volatile read as
 * the fast path and a synchronized recheck.
 */
package unnamed;

public final class ScopedProvider2 implements ValueProvider {
    public static final Object UNINITIALIZED;
    public volatile ValueProvider provider;
    public volatile Object value;

    static {
        UNINITIALIZED = new Object();
    }

    public static ValueProvider of(ValueProvider delegate) {
        // A provider that is already scoped is returned as is, so wrapping twice never adds a
        // second cache layer.
        if(delegate instanceof ScopedProvider2) {
            return delegate;
        }
        ScopedProvider2 scopedProvider = new ScopedProvider2();
        scopedProvider.value = ScopedProvider2.UNINITIALIZED;
        scopedProvider.provider = delegate;
        return scopedProvider;
    }

    @Override
    public final Object provideValue() {
        Object result = this.value;
        Object uninitialized = ScopedProvider2.UNINITIALIZED;
        if(result == uninitialized) {
            synchronized(this) {
                result = this.value;
                if(result == uninitialized) {
                    result = this.provider.provideValue();
                    // The lock is reentrant, so if the delegate called back into this provider on
                    // the same thread, value may already be set here. A different result at that
                    // point is rejected.
                    Object current = this.value;
                    if(current != uninitialized && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.value = result;
                    // Dropping the delegate lets it be collected. Later calls never reach it
                    // because value is no longer UNINITIALIZED.
                    this.provider = null;
                }
            }
        }
        return result;
    }
}
