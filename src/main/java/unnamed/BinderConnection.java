/*
 * Final subclass that forwards a binder, a descriptor string and an int to RemoteInterfaceProxy
 * without change.
 */
package unnamed;

import android.os.IBinder;

public final class BinderConnection extends RemoteInterfaceProxy {
    public BinderConnection(IBinder binder, String descriptor, int i) {
        super(binder, descriptor, i);
    }
}
