/*
 * Holds a DelegateSource, but getValue returns this wrapper itself rather than the delegate.
 */
package unnamed;

public final class SelfUnwrapper implements ValueProvider11 {
    @Override
    public final Object getValue() {
        return this;
    }

    public final DelegateSource delegate;

    public SelfUnwrapper(DelegateSource delegate) {
        this.delegate = delegate;
    }
}
