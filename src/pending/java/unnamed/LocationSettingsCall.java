/*
 * Serves two unrelated roles, picked by how it is built. As a RemoteCall it sends the
 * LocationSettingsRequest held in source to the service bound to the client, whatever type is. As
 * a ValueProvider, type 1 passes through another provider's value, and any other type builds a
 * LocationSettingsClient from an app context reached through source.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.LocationSettingsRequest;

public final class LocationSettingsCall implements RemoteCall, ValueProvider {
    public final Object source;
    public final int type;

    public LocationSettingsCall(Object source, int type) {
        this.type = type;
        this.source = source;
    }

    @Override
    public void accept(Object apiClient, Object taskSource) {
        LocationSettingsRequest settingsRequest = (LocationSettingsRequest) this.source;
        BaseGmsClient client = (LocationServiceClient) apiClient;
        CompletionSource callback = (CompletionSource) taskSource;
        // A null request fails here with IllegalArgumentException, before any parcel is obtained.
        Preconditions.checkArgument(settingsRequest != null, "locationSettingsRequest can't be null");
        RemoteInterface service = (RemoteInterface) client.getService();
        ResultStub callbackStub = new ResultStub(1, callback);
        RemoteServiceProxy2 proxy = (RemoteServiceProxy2) service;
        Parcel parcel = proxy.obtainRequestParcel();
        // The parcel is filled in a fixed order: the request, the callback stub, then a null
        // string. Transaction 63 is issued only after all three are written.
        ParcelWriter.writeParcelable(parcel, settingsRequest);
        ParcelWriter.writeCallback(parcel, callbackStub);
        parcel.writeString((String) null);
        proxy.transactAndReadUnchecked(63, parcel);
    }

    @Override
    public Object provideValue() {
        switch (this.type) {
            case 1: {
                com.google.android.play.core.appupdate.a provided = (com.google.android.play.core.appupdate.a) ((ValueProvider) this.source).provideValue();
                // A null from the wrapped provider is reported through ProvisionChecks before
                // being returned.
                if (provided == null) {
                    ProvisionChecks.reportNullFromProvides("Cannot return null from a non-@Nullable @Provides method");
                    provided = null;
                }
                return provided;
            }
            default: {
                Context context = ((ResourceFdLoader) ((ProviderHolder2) this.source).payload).appContext;
                return new LocationSettingsClient(context);
            }
        }
    }
}
