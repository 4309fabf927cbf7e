/*
 * Runs one remote call through a GoogleApiClient. It marshals a callback stub bound to this call,
 * plus an optional Parcelable from the client, into a Parcel, and sends it to the client's service
 * as transaction 103.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class GoogleApiCall extends ClientApiMethod {
    /**
     * A failure is reported by returning the Status itself as the Result.
     */
    @Override
    public final Result createFailedResult(Status status) {
        return status;
    }

    public GoogleApiCall(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ioh apiClient = (ioh) anyClient;
        RemoteInterfaceProxy service = (BinderRequest) apiClient.getService();
        SignInCallbacksStub signInCallbacksStub = new SignInCallbacksStub(this, 1);
        Parcelable parcelable = apiClient.c;
        service.getClass();
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(service.descriptor);
        int i = ParcelCodec.flags;
        obtain.writeStrongBinder(signInCallbacksStub);
        // A 0 or 1 presence flag is written first, so the receiver knows whether parcel data
        // follows.
        if (parcelable == null) {
            obtain.writeInt(0);
        } else {
            obtain.writeInt(1);
            parcelable.writeToParcel(obtain, 0);
        }
        service.transactAndRead(103, obtain);
    }
}
