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

    /** Asks the sign-in service to send a one-time sign-in code to [email]. */
    suspend fun requestEmailCode(context: RequestContext, email: String): ApiResult<Unit>

    /** Whether an account signs in with [email]. */
    suspend fun checkEmailExists(context: RequestContext, email: String): ApiResult<Boolean>

    /** Exchanges the one-time [code] sent to [email] for this app's tokens, kept as the session. */
    suspend fun verifyEmailCode(context: RequestContext, email: String, code: String): ApiResult<AuthResponse>

    /** Signs in with [email] and [password]; the tokens are kept as the session. */
    suspend fun loginWithEmail(context: RequestContext, email: String, password: String): ApiResult<AuthResponse>
}
