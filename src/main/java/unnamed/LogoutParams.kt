/*
 * Carries the workspace, optional auth tokens and logout reason as use-case parameters.
 */
package unnamed

import com.telmelia.identity.auth.AuthLogoutAction

public data class LogoutParams(
  public val workspace: Workspace,
  public val authTokens: AuthTokens?,
  public val reason: AuthLogoutAction.Reason,
) : UseCaseParams
