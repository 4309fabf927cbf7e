/*
 * Base for an Android Binder service. The constructor registers the stub as its own local
 * interface under the given descriptor, and onTransact checks the caller's interface token before
 * passing each call to the subclass's handleTransaction.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteServiceStub extends Binder implements IInterface{
    public RemoteServiceStub(String desc) {
        this.attachInterface(this, desc);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 0xFFFFFF lie outside the user call range and go to Binder's own handling
        // first; if Binder does not handle them, they fall through to handleTransaction.
        if (code > 0xFFFFFF) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        }
        else {
            // enforceInterface throws SecurityException when the token in data does not match this
            // descriptor, so such calls never reach handleTransaction.
            data.enforceInterface(this.getInterfaceDescriptor());
        }

        return this.handleTransaction(code, data, reply, flags);
    }

    public abstract boolean handleTransaction(int code, Parcel data, Parcel reply, int flags);

}
