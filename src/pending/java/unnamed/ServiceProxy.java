package unnamed;

import android.os.IBinder;

/**
 * A binder proxy that passes the remote binder and interface name straight to the base class.
 */
public final class ServiceProxy extends BaseBinderProxy implements RemoteServiceApi, RemoteService {
  public IBinder binder;

  public ServiceProxy(IBinder remote, String interfaceName) {
    super(remote, interfaceName);
  }

  @Override
  public final IBinder asBinder() {
    // Returns the stored binder, which is null until the field is assigned.
    return this.binder;
  }
}
