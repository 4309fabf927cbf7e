/*
 * Runs loginWithGoogleUseCase with the Google sign-in client, the authentication repository and
 * the caller's id token, then turns each GoogleLoginResult into its onboarding LoginResult.
 */
package xr

import auth.AuthenticationRepository
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.telmelia.feature.onboarding.LoginResult
import com.telmelia.feature.onboarding.login.loginWithGoogleUseCase
import domain.GoogleLoginResult

/** Signs in with the id token of the Google account the user chose. */
class LoginUseCase(
    private val googleSignInClient: GoogleSignInClient,
    private val authenticationRepository: AuthenticationRepository,
) {
    suspend operator fun invoke(googleIdToken: String): LoginResult =
        when (loginWithGoogleUseCase(googleSignInClient, authenticationRepository, googleIdToken)) {
            GoogleLoginResult.Success -> LoginResult.Success
            // A Google account with no registration yet becomes NoAccount, not Error.
            GoogleLoginResult.RegistrationRequired -> LoginResult.NoAccount
            GoogleLoginResult.Failure -> LoginResult.Error
        }
}
