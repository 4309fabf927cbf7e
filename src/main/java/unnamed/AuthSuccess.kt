/*
 * Successful authentication outcome carrying the workspace and its auth tokens.
 */
package unnamed

data class AuthSuccess(
    val workspace: Workspace,
    val authTokens: AuthTokens,
) : AuthResult {

    override fun toString(): String {
        return "Success(workspace=$workspace, authTokens=$authTokens)"
    }
}
