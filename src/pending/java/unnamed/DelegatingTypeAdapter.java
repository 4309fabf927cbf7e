/*
 * AppUtils2 subclass that forwards getRootBinding to the wrapped AppUtils2. A null delegate fails
 * in the constructor with NullPointerException.
 */
package unnamed;

public final class DelegatingTypeAdapter extends AppUtils2 {
    public final AppUtils2 delegate;

    public DelegatingTypeAdapter(AppUtils2 delegate) {
        super();
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override // unnamed.AppUtils2
    public final CompositeTypeRef getRootBinding() {
        return this.delegate.getRootBinding();
    }
}
