package auth

import com.telmelia.network.data.AuthResponse
import result.ApiResult
import unnamed.RequestContext

/** Signs the user in with the account service. */
interface AuthenticationRepository {
    /**
     * Exchanges a [jwtToken] of an outside identity provider ([connection], such as
     * "google-oauth2") for this app's tokens, and keeps them as the signed-in session.
     */
    suspend fun loginWithGoogle(context: RequestContext, jwtToken: String, connection: String): ApiResult<AuthResponse>
}
