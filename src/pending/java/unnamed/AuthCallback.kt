/*
 * Routes Auth0 token request results either into a waiting coroutine or into a PKCE login session.
 * In session mode a success first checks that the credentials hold an ID token and decodes it. It
 * then requests the signing keys and hands the token's key id to a validation callback chain.
 * Session failures go to the session's own authentication callback.
 */
package unnamed

import android.util.Log
import com.auth0.android.Auth0Exception
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.provider.IdTokenMissingException
import com.auth0.android.provider.UnexpectedIdTokenException
import com.auth0.android.result.Credentials
import kotlinx.coroutines.CancellableContinuation
import java.util.Objects

// Mode 0 resumes a continuation with the credentials, mode 1 resumes a continuation with Unit,
// any other mode finishes the PKCE code exchange of a session.
public class AuthCallback(
  private val target: Any,
  private val mode: Int,
) : TokenRequestCallback<Any?, Auth0Exception> {
  /**
   * How the result is read depends on mode: mode 1 ignores it, and the other modes cast it to
   * Credentials.
   */
  override fun onSuccess(result: Any?) {
    when (mode) {
      0 -> {
        val credentials = result as Credentials
        @Suppress("UNCHECKED_CAST")
        val continuation = target as CancellableContinuation<Credentials>
        continuation.resumeWith(Result.success(credentials))
      }
      1 -> {
        @Suppress("UNCHECKED_CAST")
        val continuation = target as CancellableContinuation<Unit>
        continuation.resumeWith(Result.success(Unit))
      }
      else -> {
        val credentials = result as Credentials
        val state = target as PkceAuthSession
        val idToken = credentials.b()
        val parseCallback = DefaultIdTokenValidationCallback(0, state, credentials)
        // A missing or empty ID token is reported through the parse callback instead of being
        // thrown.
        if (idToken.isNullOrEmpty()) {
          parseCallback.onFailure(IdTokenMissingException("ID token is required but missing", null))
        } else {
          // If decoding fails, the error is reported and the method returns early, so no key
          // request is made.
          val decodedToken = try {
            IdTokenParts(Objects.requireNonNull(idToken))
          } catch (e: Exception) {
            parseCallback.onFailure(UnexpectedIdTokenException("ID token could not be decoded", e))
            return
          }
          val validationCallback = IdTokenValidationCallback(parseCallback, state, decodedToken)
          // The keys request starts with the token's key id and the validation callback chained
          // together.
          val request = state.client.getJwks()
          request.start(DefaultIdTokenValidationCallback(1, decodedToken.keyId, validationCallback))
        }
      }
    }
  }

  override fun onFailure(exception: Auth0Exception) {
    // Every failure is cast to AuthenticationException before either branch runs.
    val error = exception as AuthenticationException
    when (mode) {
      0, 1 -> {
        @Suppress("UNCHECKED_CAST")
        val continuation = target as CancellableContinuation<Any?>
        continuation.resumeWith(Result.failure(error))
      }
      else -> {
        val state = target as PkceAuthSession
        // An Unauthorized error only adds a log hint about the app's settings; the failure still
        // reaches the session callback below.
        if ("Unauthorized" == error.a()) {
          Log.e("sg9", "Unable to complete authentication with PKCE. PKCE support can " +
              "be enabled by setting Application Type to 'Native' and Token Endpoint Authentication " +
              "Method to 'None' for this app at 'https://manage.auth0.com/#/applications/" +
              state.client.apiConfig.clientId + "/settings'.")
        }
        state.onAuthenticationCallback.onFailure(error)
      }
    }
  }
}
