/*
 * Class initialization builds two Api descriptors, each pairing a name, its own client builder and
 * its own fresh ClientKey; only the sign-in descriptor is stored, in googleSignInApi.
 */
package unnamed;

import com.google.android.gms.common.api.Api;

public abstract class AuthApis {
    public static final Api googleSignInApi;

    static {
        Api.ClientKey clientKey = new Api.ClientKey();
        Api.ClientKey clientKey2 = new Api.ClientKey();
        CredentialsClientBuilder credentialsClientBuilder = new CredentialsClientBuilder();
        SignInClientBuilder signInClientBuilder = new SignInClientBuilder();
        // Reading this field makes sure its holder class is initialized first
        Api holderApi = AuthApiHolder.api;
        new Api("Auth.CREDENTIALS_API", credentialsClientBuilder, clientKey);
        googleSignInApi = new Api("Auth.GOOGLE_SIGN_IN_API", signInClientBuilder, clientKey2);
    }
}
