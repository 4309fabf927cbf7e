/*
 * Passes a remote binder, its descriptor and a transaction code unchanged to RemoteInterfaceProxy.
 */
package unnamed;

import android.os.IBinder;

public final class BinderRequest extends RemoteInterfaceProxy {

    public BinderRequest(IBinder remote, String descriptor, int transactionCode) {
        super(remote, descriptor, transactionCode);
    }
}
