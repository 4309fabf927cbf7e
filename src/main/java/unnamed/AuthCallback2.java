/*
 * Callback pair for an Auth0 operation, receiving either the failure exception or an untyped
 * success result.
 */
package unnamed;

import com.auth0.android.Auth0Exception;

public interface AuthCallback2
{
    void onFailure(final Auth0Exception error);

    void onSuccess(final Object result);
}
