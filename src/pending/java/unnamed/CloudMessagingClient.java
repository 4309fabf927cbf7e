/*
 * Google Play services client for the "CloudMessaging.API" entry. The static Api descriptor pairs
 * that name with a CloudMessagingClientBuilder and a new client key, and the constructor passes
 * its arguments straight to GoogleApi.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

public final class CloudMessagingClient extends GoogleApi {
    public static final Api CLOUD_MESSAGING_API;

    static {
        Api.ClientKey clientKey = new Api.ClientKey();
        CLOUD_MESSAGING_API = new Api("CloudMessaging.API", new CloudMessagingClientBuilder(), clientKey);
    }

    public CloudMessagingClient(Context context, Api api, Api.ApiOptions apiOptions, GoogleApi.Settings settings) {
        super(context, api, apiOptions, settings);
    }
}
