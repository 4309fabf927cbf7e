/*
 * Client-side binder proxy whose four methods each marshal arguments into a Parcel, send a
 * transaction with a fixed code, and read back a strong binder as a RemoteObject. Every request
 * writes the wrapper interface and the same fixed string first, then method-specific values. The
 * reply parcel is recycled before the method returns.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class GoogleCertificatesProxy extends BinderInterfaceProxy {
    public GoogleCertificatesProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    public final RemoteObject getGoogleCertificate(RemoteObjectStub wrapper, int i) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, wrapper);
        data.writeString("com.google.android.gms.googlecertificates");
        data.writeInt(i);
        // Transaction code 2. Each code (2, 4, 7, 8) and the order of writes into the parcel must
        // match what the receiving side reads.
        Parcel reply = transactAndReadReply(2, data);
        RemoteObject result = RemoteObjectStub.asInterface(reply.readStrongBinder());
        // The binder is read out before recycling, because a recycled parcel must not be read.
        reply.recycle();
        return result;
    }

    public final RemoteObject getCertificateByType(RemoteObjectStub wrapper, int i) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, wrapper);
        data.writeString("com.google.android.gms.googlecertificates");
        data.writeInt(i);
        Parcel reply = transactAndReadReply(4, data);
        RemoteObject result = RemoteObjectStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final RemoteObject isCertificateValid(RemoteObjectStub wrapper, boolean z, long j) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, wrapper);
        data.writeString("com.google.android.gms.googlecertificates");
        // The boolean travels as int 1 or 0, followed by the long.
        data.writeInt(z ? 1 : 0);
        data.writeLong(j);
        Parcel reply = transactAndReadReply(7, data);
        RemoteObject result = RemoteObjectStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final RemoteObject checkCertificateSignature(RemoteObjectStub wrapper, int i, RemoteObjectStub otherWrapper) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, wrapper);
        data.writeString("com.google.android.gms.googlecertificates");
        data.writeInt(i);
        // Two interfaces are sent here: wrapper first, then otherWrapper after the int.
        ParcelHelper.writeInterface(data, otherWrapper);
        Parcel reply = transactAndReadReply(8, data);
        RemoteObject result = RemoteObjectStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
