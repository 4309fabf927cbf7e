package unnamed

/**
 * Equality depends on the launchAuth function object, so two separately created lambdas make
 * unequal actions.
 */
public data class ShowUniversalLogin(
  public val launchAuth: (site: VimSite?) -> Unit,
) : AuthAction
