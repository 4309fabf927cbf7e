/*
 * A Binder stub that receives result callbacks over IPC and forwards them to a local
 * ResultReceiver. onTransact checks the interface token for codes in the call range, answers the
 * descriptor request and the top code directly, and for code 1 hands an int and a Bundle to
 * receiver.a. Any other code goes to Binder's default handling.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.os.ResultReceiver;

public final class ResultReceiverStub extends Binder implements ResultReceiverInterface {
    public static final int NO_FLAGS = 0;
    public final ResultReceiver receiver;

    public ResultReceiverStub(ResultReceiver receiver2) {
        this.receiver = receiver2;
        attachInterface(this, ResultReceiverInterface.RESULT_RECEIVER_DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        String descriptor = ResultReceiverInterface.RESULT_RECEIVER_DESCRIPTOR;
        // Codes 1 through 16777215 must carry this descriptor's token; enforceInterface rejects a
        // parcel whose token does not match.
        if (i >= 1 && i <= 16777215) {
            parcel.enforceInterface(descriptor);
        }
        if (i == 1598968902) {
            parcel2.writeString(descriptor);
            return true;
        } else if (i == 16777215) {
            parcel2.writeNoException();
            parcel2.writeInt(1);
            return true;
        } else if (i != 1) {
            return super.onTransact(i, parcel, parcel2, i2);
        } else {
            // The result code is read before the Bundle, so the caller has to write them in that
            // order; readTypedObject returns null when the sender wrote no Bundle.
            this.receiver.a(parcel.readInt(), (Bundle) parcel.readTypedObject(Bundle.CREATOR));
            return true;
        }
    }
}
