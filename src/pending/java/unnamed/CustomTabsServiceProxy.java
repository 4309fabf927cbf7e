/*
 * A client-side Binder proxy that sends Custom Tabs service calls to another process. Each call
 * obtains a request and a reply Parcel and writes the interface token and then its arguments. It
 * then transacts with a fixed code, rethrows any exception the service reported, reads an int
 * result as a boolean, and recycles both parcels in finally. The binder field must be set before
 * any call.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CustomTabsServiceProxy implements CustomTabsServiceInterface {
    /**
     * The remote endpoint. Every call goes through it, and asBinder returns it as it is.
     */
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final boolean warmup() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CustomTabsServiceInterface.DESCRIPTOR);
            // After the token, warmup sends a single zero long as its only argument.
            data.writeLong(0L);
            // transact returns false when the remote side does not handle the code. That case
            // becomes a RemoteException naming the method.
            if (!this.binder.transact(2, data, reply, 0)) {
                throw new RemoteException("Method warmup is unimplemented.");
            }
            // readException rethrows any exception the service wrote into the reply before the
            // result is read.
            reply.readException();
            // The service replies with an int, and any non-zero value means true.
            return reply.readInt() != 0;
        } finally {
            // Both parcels go back to the pool even when transact or readException throws.
            reply.recycle();
            data.recycle();
        }
    }

    public final boolean newSession(SessionCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CustomTabsServiceInterface.DESCRIPTOR);
            data.writeStrongInterface(callback);
            if (!this.binder.transact(3, data, reply, 0)) {
                throw new RemoteException("Method newSession is unimplemented.");
            }
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public final boolean newSessionWithExtras(SessionCallback callback, Bundle extras) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CustomTabsServiceInterface.DESCRIPTOR);
            data.writeStrongInterface(callback);
            // writeTypedObject writes a presence marker before the bundle, so a null extras bundle
            // can be sent.
            data.writeTypedObject(extras, 0);
            if (!this.binder.transact(10, data, reply, 0)) {
                throw new RemoteException("Method newSessionWithExtras is unimplemented.");
            }
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public final boolean newAuthTabSession(AuthTabCallback callback, Bundle extras) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CustomTabsServiceInterface.DESCRIPTOR);
            data.writeStrongInterface(callback);
            data.writeTypedObject(extras, 0);
            // Uses the same argument layout as newSessionWithExtras, but a different transaction
            // code.
            if (!this.binder.transact(18, data, reply, 0)) {
                throw new RemoteException("Method newAuthTabSession is unimplemented.");
            }
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
