/*
 * Passes the binder, interface descriptor and int straight to RemoteInterfaceProxy, adding the
 * LocationServiceCallback type.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinderProxy2 extends RemoteInterfaceProxy implements LocationServiceCallback {
    public RemoteBinderProxy2(final IBinder remote, final String mInterfaceDescriptor, final int n) {
        super(remote, mInterfaceDescriptor, n);
    }
}
