/*
 * Answers key lookups by passing each key unchanged to a wrapped lookup and returning its result
 * as is.
 */
package unnamed;

public final class DelegatingProvider implements ItemLookup2 {
    public final RequestFactoryLookup delegate;

    public DelegatingProvider(RequestFactoryLookup delegate) {
        this.delegate = delegate;
    }

    @Override
    public final RequestFactory get(String key) {
        return this.delegate.get(key);
    }
}
