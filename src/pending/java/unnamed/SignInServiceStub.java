/*
 * Decodes incoming remote-call parcels by transaction code. Each known code unmarshals its values
 * from the data parcel and ends with ParcelHelper.checkEnd. Code 8 also hands its result to
 * handleRemoteResult, which subclasses implement.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zak;

public abstract class SignInServiceStub extends RemoteServiceStub {
    public SignInServiceStub(String descriptor) {
        super(descriptor);
    }

    /**
     * Called from handleTransaction for code 8, after the parcel has been read and before the
     * reply is written.
     */
    public abstract void handleRemoteResult(zak remoteResult);

    // Only transaction 8 is forwarded; the other known codes are read and discarded.
    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 3:
                {
                    // Values are read in the order the sender wrote them, so reordering these
                    // reads would misparse the parcel.
                    ConnectionResult result = (ConnectionResult) ParcelHelper.read(data, ConnectionResult.CREATOR);
                    com.google.android.gms.signin.internal.zaa response = (com.google.android.gms.signin.internal.zaa) ParcelHelper.read(data,
                            com.google.android.gms.signin.internal.zaa.CREATOR);
                    ParcelHelper.checkEnd(data);
                    break;
                }
            case 4:
                {
                    Status status = (Status) ParcelHelper.read(data, Status.CREATOR);
                    ParcelHelper.checkEnd(data);
                    break;
                }
            case 6:
                {
                    Status status = (Status) ParcelHelper.read(data, Status.CREATOR);
                    ParcelHelper.checkEnd(data);
                    break;
                }
            case 7:
                {
                    Status status = (Status) ParcelHelper.read(data, Status.CREATOR);
                    GoogleSignInAccount account = (GoogleSignInAccount) ParcelHelper.read(data, GoogleSignInAccount.CREATOR);
                    ParcelHelper.checkEnd(data);
                    break;
                }
            case 8:
                {
                    // The result is read and the parcel checked before it is handed on.
                    zak remoteResult = (zak) ParcelHelper.read(data, zak.CREATOR);
                    ParcelHelper.checkEnd(data);
                    this.handleRemoteResult(remoteResult);
                    break;
                }
            case 9:
                {
                    com.google.android.gms.signin.internal.zag payload = (com.google.android.gms.signin.internal.zag) ParcelHelper.read(data,
                            com.google.android.gms.signin.internal.zag.CREATOR);
                    ParcelHelper.checkEnd(data);
                    break;
                }
            // Unknown codes return false and leave the reply untouched.
            default:
                return false;
        }
        // Every known code that finishes reading gets a reply marked as having no exception and
        // returns true.
        reply.writeNoException();
        return true;
    }
}
