/*
 * Builds one DerivedStateCache from a DependencyProvider3 created with 29, once, when the class is
 * initialized.
 */
package unnamed;

public abstract class ServiceHolder {
    public static final DerivedStateCache client;

    static {
        DependencyProvider3 dependencyProvider3 = new DependencyProvider3(29);
        client = new DerivedStateCache(dependencyProvider3);
    }
}
