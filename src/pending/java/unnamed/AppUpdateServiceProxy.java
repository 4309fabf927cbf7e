/*
 * Client-side binder proxy that sends two one-way calls to a remote update service through the
 * IBinder it wraps. Each call builds a Parcel with the service's interface token, a string, the
 * Bundle and a callback binder, then transacts with a distinct code. Flag 1 is IBinder.FLAG_ONEWAY
 * and the reply parcel is null, so neither call waits for or reads a result. The parcel is
 * recycled in finally, so it is released even if transact throws.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AppUpdateServiceProxy implements IInstallStatusService, IInterface {
    public final IBinder remote;

    public AppUpdateServiceProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void notifyCallback(String str, Bundle bundle, InstallTaskCallback installTaskCallback) throws RemoteException {
        // bundle must be non-null, because writeToParcel is called on it directly.
        Parcel parcelObtain = Parcel.obtain();
        parcelObtain.writeInterfaceToken("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
        parcelObtain.writeString(str);
        int defaultValue = ConstantsHolder4.DEFAULT_VALUE;
        // marks the bundle as present
        parcelObtain.writeInt(1);
        bundle.writeToParcel(parcelObtain, 0);
        parcelObtain.writeStrongBinder(installTaskCallback);
        try {
            // Transaction code 3 is what tells this call apart from notifyStatus, which uses code
            // 2.
            this.remote.transact(3, parcelObtain, null, 1);
        } finally {
            parcelObtain.recycle();
        }
    }

    @Override
    public final void notifyStatus(String str, Bundle bundle, UpdateStatusCallback statusCallback) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        parcelObtain.writeInterfaceToken("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
        parcelObtain.writeString(str);
        int defaultValue = ConstantsHolder4.DEFAULT_VALUE;
        // marks the bundle as present
        parcelObtain.writeInt(1);
        bundle.writeToParcel(parcelObtain, 0);
        parcelObtain.writeStrongBinder(statusCallback);
        try {
            // Code 2 with the one-way flag. Any RemoteException from transact still passes to the
            // caller after the parcel is recycled.
            this.remote.transact(2, parcelObtain, null, 1);
        } finally {
            parcelObtain.recycle();
        }
    }
}
