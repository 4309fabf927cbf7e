/*
 * Wraps an Auth0 AuthenticationException as a UiHelpers4 value; toString prints Failure.
 */
package unnamed

import com.auth0.android.authentication.AuthenticationException

internal data class AuthenticationFailure(
    val error: AuthenticationException
) : UiHelpers4() {
    override fun toString(): String = "Failure(error=$error)"
}
