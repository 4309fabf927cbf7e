/*
 * Logs in through the settings object for one flow; a failure is returned untouched, while a
 * success first has its workspace and tokens saved.
 */
package com.telmelia.identity.auth

import com.telmelia.identity.auth.AuthLoginAction.LoginFlow
import unnamed.AuthResult
import unnamed.AuthSuccess
import unnamed.FailureResult

internal class OpenPhoneAuthLoginSpan(private val auth: OpenPhoneAuth, private val flow: LoginFlow) {

    suspend operator fun invoke(): AuthResult {
        val result = auth.settings.login(flow)

        when (result) {
            is FailureResult -> return result

            is AuthSuccess -> {
                // Saving happens before the result is returned, so callers get a result whose
                // tokens are already stored.
                auth.workspaceManager.saveWorkspace(result.workspace, result.authTokens, true)
            }
        }

        return result
    }

}
