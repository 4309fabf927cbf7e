/*
 * Extends GoogleApi and implements ApiKeyHolder, passing its four constructor arguments straight
 * to the GoogleApi constructor and adding no behavior.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

public final class ClientApi extends GoogleApi implements ApiKeyHolder {
    public ClientApi(Context context, Api api, Api.ApiOptions options, GoogleApi.Settings settings) {
        super(context, api, options, settings);
    }
}
