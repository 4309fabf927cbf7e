package domain

/** Whether an account signs in with an email: [Unknown] when the check itself failed. */
enum class EmailLoginStatus { Exists, NotFound, Unknown }

/** The outcome of asking for an email sign-in code. */
enum class EmailCodeRequestResult { CodeSent, EmailNotFound, Error }

/** Checks whether an account exists for an email (built by verifyEmailLoginExistsUseCase). */
interface VerifyEmailLoginExistsUseCase {
    suspend fun invoke(email: String): EmailLoginStatus
}
