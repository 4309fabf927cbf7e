/*
 * Builds the Play services client for this API and accepts only a null options object.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

public final class PlayServicesClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(
        final Context context,
        final Looper looper,
        final ClientSettings clientSettings,
        final Object api,
        final ConnectionCallbacks connectionCallbacks,
        final OnConnectionFailedListener onConnectionFailedListener
    ) {
        // A null api options object is the only accepted case, and it yields a new
        // PlayServicesClient wired to the given looper and callbacks.
        if (api == null) return new PlayServicesClient(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
        // Any non-null options are reported through ErrorLogger, and null is returned instead of a
        // client.
        ErrorLogger.reportUnexpectedOptions();
        return null;
    }
}
