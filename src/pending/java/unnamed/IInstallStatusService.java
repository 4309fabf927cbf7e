/*
 * Binder interface for install status. Each method takes a package name, a Bundle and a callback,
 * and may throw RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IInstallStatusService extends IInterface {
    void notifyCallback(final String packageName, final Bundle bundle, final InstallTaskCallback callback) throws RemoteException;

    void notifyStatus(final String packageName, final Bundle bundle, final AppUpdateStatusCallback callback) throws RemoteException;
}
