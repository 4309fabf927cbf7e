/*
 * Base ServiceConnection that, once a service binds, resolves the IBinder to a
 * CustomTabsServiceInterface and passes it to subclasses through onClientConnected. The interface
 * arrives inside an AppSettings, together with the component name and the stored context. The
 * context field must be set before the connection completes; otherwise ImageHelper reports an
 * illegal state and no callback runs.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public abstract class CustomTabsConnection implements ServiceConnection {
    /**
     * Must be set before onServiceConnected runs.
     */
    public Context context;

    /**
     * Called once for each successful onServiceConnected. The interface inside AppSettings is null
     * when the binder was null.
     */
    public abstract void onClientConnected(AppSettings appSettings);

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        Context context = this.context;
        if (context == null) {
            ImageHelper.throwIllegalStateMessage("Custom Tabs Service connected before an applicationcontext has been provided.");
            return;
        }
        int i = StubBinder.transactionCode;
        CustomTabsServiceInterface customTabsServiceProxy = null;
        if (iBinder != null) {
            // Use the in-process interface when available, otherwise wrap the binder in a proxy
            IInterface queryLocalInterface = iBinder.queryLocalInterface(CustomTabsServiceInterface.DESCRIPTOR);
            // A local interface of any other type is not used; the binder is wrapped in a proxy
            // instead, just as when there is no local interface.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof CustomTabsServiceInterface)) {
                CustomTabsServiceProxy proxy = new CustomTabsServiceProxy();
                proxy.binder = iBinder;
                customTabsServiceProxy = proxy;
            } else {
                customTabsServiceProxy = (CustomTabsServiceInterface) queryLocalInterface;
            }
        }
        // A null binder still reaches the subclass, with a null interface.
        onClientConnected(new AppSettings(customTabsServiceProxy, componentName, context));
    }
}
