/*
 * A RemoteService proxy that passes the binder, descriptor and connection value unchanged to
 * RemoteInterfaceProxy and adds nothing.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinderProxy extends RemoteInterfaceProxy implements RemoteService {
    public RemoteBinderProxy(IBinder iBinder, String descriptor, int connection) {
        super(iBinder, descriptor, connection);
    }
}
