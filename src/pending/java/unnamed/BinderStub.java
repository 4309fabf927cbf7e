/*
 * Base Android Binder stub whose type field, set in the constructor, chooses how onTransact
 * handles incoming calls. Type 0 hands the call to the abstract dispatchWithReply after the
 * interface check, and type 2 hands it to dispatchQuery. Type 1 and every other type cast this
 * object to a concrete subclass, read one optional Bundle argument themselves and call that
 * subclass. Every branch checks the caller's interface token for ordinary codes and gives codes
 * above 16777215 to the base Binder first.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public abstract class BinderStub extends Binder implements IInterface {
    public final int type;

    /**
     * Both switch arms attach this object under descr, so the type only decides which arm runs,
     * not the outcome.
     */
    public BinderStub(String descr, int type) {
        this.type = type;
        switch (type) {
            case 2:
                this.attachInterface(this, descr);
                return;
            default:
                this.attachInterface(this, descr);
                return;
        }
    }

    /**
     * Unlike the two-argument constructor, this one does not call attachInterface.
     */
    public BinderStub(int type) {
        this.type = type;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        int i = type;
        return this;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        int i3 = this.type;
        Parcelable parcelable = null;
        switch (i3) {
            case 0:
                // Codes above 16777215, the platform's last user transaction code, are system
                // transactions. The base class gets first chance, and if it returns false,
                // dispatch continues below without the interface check.
                if (i > 16777215) {
                    if (super.onTransact(i, parcel, parcel2, i2)) {
                        return true;
                    }
                } else {
                    // enforceInterface reads the interface token the caller wrote first and
                    // rejects a mismatch. It must run before any argument is read so the parcel
                    // position is right.
                    parcel.enforceInterface(getInterfaceDescriptor());
                }
                boolean dispatchWithReply = dispatchWithReply(i, parcel, parcel2);
                return dispatchWithReply;
            case 1: {
                if (i > 16777215) {
                    if (super.onTransact(i, parcel, parcel2, i2)) {
                        return true;
                    }
                } else {
                    parcel.enforceInterface(getInterfaceDescriptor());
                }
                com.google.android.play.core.review.c cVar = (com.google.android.play.core.review.c) this;
                // Only code 2 is handled here; any other code returns false to report the
                // transaction as not handled.
                if (i != 2) {
                    return false;
                }
                Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                int i4 = Defaults6.INITIAL_VALUE;
                // A leading int says whether a Bundle follows: 0 leaves it null, any other value
                // means a Bundle is read with the creator.
                if (parcel.readInt() != 0) {
                    parcelable = (Parcelable) creator.createFromParcel(parcel);
                }
                Bundle bundle = (Bundle) parcelable;
                int dataAvail = parcel.dataAvail();
                // Leftover bytes mean the caller sent more than this one argument, so the call
                // fails. For example, 8 unread bytes give a message ending in 8.
                if (dataAvail > 0) {
                    throw new BadParcelableException(StringUtils.appendInt(dataAvail, "Parcel data not fully consumed, unread size: "));
                }
                cVar.h(bundle);
                return true;
            }
            case 2:
                if (i > 16777215) {
                    if (super.onTransact(i, parcel, parcel2, i2)) {
                        return true;
                    }
                } else {
                    parcel.enforceInterface(getInterfaceDescriptor());
                }
                boolean dispatchQuery = dispatchQuery(i, parcel);
                return dispatchQuery;
            default: {
                if (i > 16777215) {
                    if (super.onTransact(i, parcel, parcel2, i2)) {
                        return true;
                    }
                } else {
                    parcel.enforceInterface(getInterfaceDescriptor());
                }
                AppUpdateCallbackStub appUpdateCallbackStub = (AppUpdateCallbackStub) this;
                // Code 2 goes to onRequestInfo and code 3 to onCompleteUpdate, each with one
                // optional Bundle read the same way. Codes other than 2 and 3 return false.
                if (i == 2) {
                    Parcelable.Creator<Bundle> creator3 = Bundle.CREATOR;
                    int i6 = ConstantsHolder4.DEFAULT_VALUE;
                    if (parcel.readInt() != 0) {
                        parcelable = (Parcelable) creator3.createFromParcel(parcel);
                    }
                    Bundle bundle2 = (Bundle) parcelable;
                    int dataAvail2 = parcel.dataAvail();
                    if (dataAvail2 > 0) {
                        throw new BadParcelableException(StringUtils.appendInt(dataAvail2, "Parcel data not fully consumed, unread size: "));
                    }
                    appUpdateCallbackStub.onRequestInfo(bundle2);
                } else if (i != 3) {
                    return false;
                } else {
                    Parcelable.Creator<Bundle> creator5 = Bundle.CREATOR;
                    int i8 = ConstantsHolder4.DEFAULT_VALUE;
                    if (parcel.readInt() != 0) {
                        parcelable = (Parcelable) creator5.createFromParcel(parcel);
                    }
                    Bundle bundle3 = (Bundle) parcelable;
                    int dataAvail3 = parcel.dataAvail();
                    if (dataAvail3 > 0) {
                        throw new BadParcelableException(StringUtils.appendInt(dataAvail3, "Parcel data not fully consumed, unread size: "));
                    }
                    appUpdateCallbackStub.onCompleteUpdate(bundle3);
                }
                // Returning true after either callback marks the transaction as handled; nothing
                // is written to parcel2.
                return true;
            }
        }
    }

    /**
     * Receives type-0 transactions after the interface check, together with the reply parcel; its
     * return value becomes onTransact's result.
     */
    public abstract boolean dispatchWithReply(int i, Parcel parcel, Parcel parcel2);

    /**
     * Receives type-2 transactions after the interface check, without the reply parcel; its return
     * value becomes onTransact's result.
     */
    public abstract boolean dispatchQuery(int i, Parcel parcel);
}
