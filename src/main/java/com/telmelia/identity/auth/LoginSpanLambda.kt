/*
 * Runs one login by passing the action's config and the given flow to the action's current
 * launcher. If there is no launcher, it logs this and returns FailureResult2 with no cause. The
 * scope argument is never used.
 */
package com.telmelia.identity.auth

import kotlinx.coroutines.CoroutineScope
import unnamed.FailureResult2
import unnamed.AppLogger
import unnamed.AuthResult

class LoginSpanLambda(
  private val loginAction: Auth0LoginAction,
  private val flow: AuthLoginAction.LoginFlow
) : suspend (CoroutineScope) -> AuthResult {
  override suspend fun invoke(scope: CoroutineScope): AuthResult {
    val launcher = loginAction.launcher
    return if (launcher == null) {
      AppLogger.log("Auth0LoginAction -> Failed to login. Launcher is null", block = {})
      FailureResult2(cause = null)
    } else {
      launcher.invoke(loginAction.config, flow)
    }
  }
}
