/*
 * Abstract Play services API call bound to AuthApis.googleSignInApi and the given GoogleApiClient.
 * Subclasses provide the work itself.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;

public abstract class ClientApiMethod extends BaseImplementation.ApiMethodImpl {
    public ClientApiMethod(GoogleApiClient googleApiClient) {
        super(AuthApis.googleSignInApi, googleApiClient);
    }

    @Override
    public final void setResult(Object result) {
        // Casts the incoming object to Result and hands it to the overload that takes a Result. A
        // non-Result argument throws ClassCastException.
        setResult(((Result)result));
    }
}
