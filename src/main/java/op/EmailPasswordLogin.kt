package op

import result.ApiFailure

/** An email and password to sign in with. */
data class LoginRequest(val email: String, val password: String)

/** The outcome of an email and password sign-in. */
sealed interface EmailLoginResult

/** The server answered: signed in, or the password was refused. */
sealed interface LoginSuccess : EmailLoginResult {
    data object Success : LoginSuccess
    data object PasswordRejected : LoginSuccess
}

/** The sign-in could not be made. */
data class LoginFailure(val failure: ApiFailure) : EmailLoginResult
