package com.telmelia.identity.auth

import kotlinx.coroutines.CoroutineScope
import unnamed.FailureResult2
import unnamed.Logger3

class LoginSpanLambda(
  private val loginAction: Auth0LoginAction,
  private val flow: AuthLoginAction.LoginFlow
) : suspend (CoroutineScope) -> AuthResult {
  override suspend fun invoke(scope: CoroutineScope): AuthResult {
    val launcher = loginAction.launcher
    // With no launcher, the login logs and returns a failure with a null throwable instead of
    // throwing.
    return if (launcher == null) {
      Logger3.log("Auth0LoginAction -> Failed to login. Launcher is null", context = {})
      FailureResult2(throwable = null)
    } else {
      launcher.invoke(loginAction.config, flow)
    }
  }
}
