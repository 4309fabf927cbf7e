/*
 * On run, casts the holder's activity to AuthenticationActivity and passes it the stored
 * authentication error.
 */
package unnamed;

import com.auth0.android.authentication.AuthenticationException;
import com.auth0.android.provider.AuthenticationActivity;

public final class AuthErrorRunnable implements Runnable {

    public final int kind;

    public final CallFlowHolder activity;

    public final AuthenticationException error;

    public AuthErrorRunnable(CallFlowHolder activity, AuthenticationException error, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.error = error;
    }

    @Override
    public final void run() {
        // Every kind makes the same call with the same error, so kind does not change what runs.
        switch (kind) {
            case 0: {
                ((AuthenticationActivity) activity.activity).t(error);
                return;
            }

            case 1: {
                ((AuthenticationActivity) activity.activity).t(error);
                return;
            }

            default: {
                ((AuthenticationActivity) activity.activity).t(error);
            }
        }
    }
}
