/*
 * Base for Android Binder client proxies. A caller gets a request Parcel already stamped with the
 * interface descriptor, writes its arguments, then hands the parcel to one of the two transact
 * helpers. Both helpers make a blocking call (flag 0), rethrow any exception the remote side wrote
 * into the reply, and recycle both parcels afterwards, so the request parcel must not be reused.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteInterfaceProxy implements IInterface {
    public final int interfaceVersion;
    public final IBinder remote;
    public final String descriptor;

    public RemoteInterfaceProxy(IBinder binder, String descriptor, int interfaceVersion) {
        this.interfaceVersion = interfaceVersion;
        this.remote = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public void transactAndRead(int code, Parcel parcel) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, parcel, reply, 0);
            // readException throws if the remote side wrote an exception header into the reply.
            reply.readException();
        } finally {
            parcel.recycle();
            reply.recycle();
        }
    }

    public Parcel obtainRequestParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    public void transactAndReadUnchecked(int code, Parcel parcel) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.remote.transact(code, parcel, reply, 0);
                reply.readException();
            } finally {
                parcel.recycle();
                reply.recycle();
            }
        } catch (Throwable throwable) {
            // Same steps as transactAndRead, except that RemoteException and anything else thrown
            // pass through without being declared.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
