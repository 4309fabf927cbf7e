/*
 * Binder proxy that passes its binder, string and int unchanged to RemoteInterfaceProxy.
 */
package unnamed;

import android.os.IBinder;

public final class TaskServiceProxy extends RemoteInterfaceProxy implements RemoteServiceInterface {
    public TaskServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
