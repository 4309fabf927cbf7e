/*
 * RemoteService whose asBinder returns the binder field, null until it is assigned.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceProxy implements RemoteService {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
