/*
 * Returns true only when a phone number and session are present and that user's stored tokens
 * exist and are enabled.
 */
package com.telmelia.domain.implementation.trust.usecase

import com.telmelia.identity.workspace.WorkspaceRepository
import session.UserSession

suspend fun observeShouldDisplayUniversalLoginCutoff(workspace: WorkspaceRepository, phoneNumber: String?, phoneNumberInfo: UserSession?): Boolean {
    if (phoneNumber.isNullOrEmpty() || phoneNumberInfo == null) return false
    val tokens = workspace.getStoredTokens(phoneNumberInfo.userId)
    // Missing tokens give false, just like missing input.
    tokens ?: return false
    return !tokens.isDisabled
}
