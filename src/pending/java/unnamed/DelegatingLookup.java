/*
 * Implements NameLookup by passing the name unchanged to the delegate's resolve and returning its
 * result.
 */
package unnamed;

public final class DelegatingLookup implements NameLookup {
    public final LookupSource delegate;

    public DelegatingLookup(LookupSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public final LookupResult findByName(String name) {
        return this.delegate.resolve(name);
    }
}
