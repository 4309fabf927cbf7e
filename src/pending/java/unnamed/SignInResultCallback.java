/*
 * Bridges a value callback to the sign-in hub activity. Whatever value arrives, accept marks the
 * callback as delivered, sets the activity's result from its A0 and B0 fields and finishes the
 * activity.
 */
package unnamed;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

public final class SignInResultCallback implements ValueConsumer2 {
    public final ProviderHolder2 callbackHolder;
    public boolean delivered = false;

    /**
     * resultSource is not stored. Only the holder, whose payload must be a SignInHubActivity, is
     * kept.
     */
    public SignInResultCallback(SignInResultSource resultSource, ProviderHolder2 providerHolder2) {
        this.callbackHolder = providerHolder2;
    }

    @Override // unnamed.ValueConsumer2
    public final void accept(Object obj) {
        this.delivered = true;
        SignInHubActivity signInHubActivity = (SignInHubActivity) this.callbackHolder.payload;
        signInHubActivity.setResult(signInHubActivity.A0, signInHubActivity.B0);
        signInHubActivity.finish();
    }

    @Override
    public final String toString() {
        // Delegates to the holder, so logs show the holder's text.
        return this.callbackHolder.toString();
    }
}
