/*
 * A binder proxy for RemoteServiceApi that hands the remote IBinder and interface name to
 * BaseBinderProxy and adds nothing of its own.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceProxy extends BaseBinderProxy implements RemoteServiceApi {

  public ServiceProxy(IBinder remote, String interfaceName) {
    super(remote, interfaceName);
  }
}
