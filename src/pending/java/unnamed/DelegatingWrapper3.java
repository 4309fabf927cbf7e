/*
 * AppUtils2 subclass that forwards getRootBinding to the instance passed to its constructor, which
 * must be non-null.
 */
package unnamed;

public final class DelegatingWrapper3 extends AppUtils2 {
    public final AppUtils2 delegate;

    public DelegatingWrapper3(AppUtils2 appUtils2) {
        super();
        appUtils2.getClass();
        this.delegate = appUtils2;
    }

    @Override // unnamed.AppUtils2
    public final CompositeTypeRef getRootBinding() {
        return this.delegate.getRootBinding();
    }
}
