/*
 * An immutable pair of a service binding and a component name.
 */
package unnamed;

import android.content.ComponentName;

public final class ServiceConnectionInfo {
    public final ServiceBinding binder;
    public final ComponentName serviceName;

    public ServiceConnectionInfo(ServiceBinding binding, ComponentName componentName) {
        this.binder = binding;
        this.serviceName = componentName;
    }
}
