/*
 * Reports the result of a browser-based logout to a LogoutResultCallback, and holds the returnTo
 * parameter and the Custom Tabs options for the logout request.
 */
package unnamed;

import com.auth0.android.authentication.AuthenticationException;
import com.auth0.android.provider.CustomTabsOptions;

import java.util.HashMap;

public final class BrowserLogoutCallback extends AppUiUtils {
    public final HashMap parameters;
    public final CustomTabsOptions options;
    public final LogoutResultCallback callback;

    public BrowserLogoutCallback(BrowserOptions browserOptions, LogoutResultCallback logoutCallback, String returnToUrl, CustomTabsOptions options) {
        returnToUrl.getClass();
        options.getClass();

        this.callback = logoutCallback;
        // A fresh map holding just one entry, returnTo, set to the given URL.
        this.parameters = new HashMap();

        this.parameters.put("returnTo", returnToUrl);

        this.options = options;
    }

    @Override
    public final void onAuthError(AuthenticationException error) {
        error.getClass();
        this.callback.onFailure(error);
    }

    /**
     * A canceled result becomes a failure with code a0.authentication_canceled, and anything else
     * counts as success. The method returns true in both cases, so every result is treated as
     * handled.
     */
    @Override
    public final boolean handleResult(BoundedQueue result) {
        if (result.isCanceled()) {
            this.callback.onFailure(new AuthenticationException(
                    "a0.authentication_canceled",
                    "The user closed the browser app so the logout was cancelled."));
        } else {
            this.callback.onSuccess(null);
        }
        return true;
    }
}
