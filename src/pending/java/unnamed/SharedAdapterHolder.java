/*
 * Creates one shared DerivedStateCache, backed by a ServiceFactory5, at class initialization.
 */
package unnamed;

public abstract class SharedAdapterHolder {
    public static final DerivedStateCache adapter;

    static {
        ServiceFactory5 serviceFactory5 = new ServiceFactory5(11);
        adapter = new DerivedStateCache(serviceFactory5);
    }
}
