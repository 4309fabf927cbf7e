/*
 * Binder proxy that passes its binder, descriptor and int straight to its base class.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy extends RemoteInterfaceProxy implements RemoteInterface {
   public RemoteServiceProxy(IBinder binder, String descriptor, int i) {
      super(binder, descriptor, i);
   }
}
