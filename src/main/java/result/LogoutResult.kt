package result

/**
 * Outcome of a user-requested logout.
 */
sealed interface LogoutResult

object LogoutSuccess : LogoutResult

data class LogoutFailure(val throwable: Throwable) : LogoutResult
