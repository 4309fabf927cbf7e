/*
 * Adapts Auth0 callbacks for two uses, chosen by variant. With 0, first is a
 * TokenVerificationRequest and second the Credentials; with any other value, first is a key id and
 * second a PublicKeyCallback that receives a verifier.
 */
package unnamed;

import com.auth0.android.Auth0Exception;
import com.auth0.android.authentication.AuthenticationException;
import com.auth0.android.provider.PublicKeyNotFoundException;
import com.auth0.android.result.Credentials;

import java.security.InvalidKeyException;
import java.security.PublicKey;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class AuthCallbackAdapter implements AuthCallback2 {

    public final int variant;

    public final Object first;
    public final Object second;

    public AuthCallbackAdapter(int i, Object obj, Object obj2) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onFailure(Auth0Exception auth0Exception) {
        switch (this.variant) {
            case 0:
                // The failure becomes the cause of a new AuthenticationException with a fixed
                // message.
                Intrinsics.checkNotNullParameter(auth0Exception, "authErrorException");
                ((TokenVerificationRequest) this.first).callback.onFailure(new AuthenticationException("Could not verify the ID token", auth0Exception));
                return;
            default:
                // The exception must be an AuthenticationException or this cast throws
                // ClassCastException; it is then reported only as a missing key.
                AuthenticationException error = (AuthenticationException) auth0Exception;
                ((PublicKeyCallback) this.second).onFailure(new PublicKeyNotFoundException((String) this.first));
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.variant) {
            case 0:
                ((TokenVerificationRequest) this.first).callback.onSuccess((Credentials) this.second);
                return;
            default:
                Map keys = (Map) obj;
                // With first "k1" and a map that lacks "k1", the callback gets
                // PublicKeyNotFoundException("k1").
                PublicKey publicKey = (PublicKey) keys.get((String) this.first);
                PublicKeyCallback publicKeyCallback = (PublicKeyCallback) this.second;
                if (publicKey == null) {
                    publicKeyCallback.onFailure(new PublicKeyNotFoundException((String) this.first));
                    return;
                }
                try {
                    publicKeyCallback.onSuccess(new SignatureVerifierHolder(publicKey));
                    return;
                } catch (InvalidKeyException unused) {
                    // A key that is rejected with InvalidKeyException is reported the same way as
                    // a missing one.
                    publicKeyCallback.onFailure(new PublicKeyNotFoundException((String) this.first));
                    return;
                }
        }
    }
}
