/*
 * Receives incoming Binder transactions for the sign-in callbacks interface named in the
 * constructor and routes each one by transaction code. Codes 102 and 103 each read one Status and
 * pass it to setResult on the callbacks object. They do so only when callbackType matches the
 * value that code expects, 0 for 102 and 1 for 103; otherwise they throw
 * UnsupportedOperationException. Code 101 reads an account and a status and then calls
 * RippleConfig.notSupported(). Every other code returns false.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

// Binder stub for sign-in callbacks; callbackType selects which result call is expected.
public final class SignInCallbacksStub extends BinderStub implements IInterface {

    public SignInCallbacksStub(ClientApiMethod callbacks, int callbackType) {
        super("com.google.android.gms.auth.api.signin.internal.ISignInCallbacks", 0);

        this.callbackType = callbackType;
        this.callbacks = callbacks;
    }

    public final int callbackType;

    public final ClientApiMethod callbacks;

    @Override
    public final boolean dispatchWithReply(int code, Parcel data, Parcel reply) {

        ClientApiMethod callbacks = this.callbacks;

        int callbackType = this.callbackType;

        switch (code) {
            case 101 -> {
                GoogleSignInAccount account = (GoogleSignInAccount) ParcelReader.readTypedObject(data, GoogleSignInAccount.CREATOR);
                Status status = (Status) ParcelReader.readTypedObject(data, Status.CREATOR);
                // Each handler reads its whole payload and passes the parcel to
                // ParcelReader.enforceNoDataAvail before any result is set.
                ParcelReader.enforceNoDataAvail(data);
                RippleConfig.notSupported();
                return false;
            }
            case 102 -> {
                Status status = (Status) ParcelReader.readTypedObject(data, Status.CREATOR);
                ParcelReader.enforceNoDataAvail(data);

                switch (callbackType) {
                    case 0 -> {
                        ((PendingStatusCall) callbacks).setResult(status);
                        // writeNoException is written into the reply only after the result is set,
                        // giving the caller the standard success header.
                        reply.writeNoException();
                        return true;
                    }
                }

                throw new UnsupportedOperationException();
            }
            case 103 -> {
                Status status = (Status) ParcelReader.readTypedObject(data, Status.CREATOR);
                ParcelReader.enforceNoDataAvail(data);

                switch (callbackType) {
                    case 1 -> {
                        ((GoogleApiCall) callbacks).setResult(status);
                        reply.writeNoException();
                        return true;
                    }
                }

                throw new UnsupportedOperationException();
            }
            default -> {
                return false;
            }
        }
    }
}
