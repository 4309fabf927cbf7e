package unnamed

/**
 * Opens the sign-in page: launchAuth runs the sign-in and says how it ended. Equality depends on
 * the launchAuth function object, so two separately created lambdas make
 * unequal actions.
 */
public data class ShowUniversalLogin(
  public val launchAuth: suspend () -> AuthResult,
) : AuthAction
