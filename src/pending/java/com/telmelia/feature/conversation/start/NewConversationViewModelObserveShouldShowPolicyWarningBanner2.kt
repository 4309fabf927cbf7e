/*
 * Sets the UI state's policy warning banner flag to the given value.
 */
package com.telmelia.feature.conversation.start

import kotlinx.coroutines.flow.update

private suspend fun NewConversationViewModel.observeShouldShowPolicyWarningBanner2(enabled: Boolean) {
    uiState.update { it.copy(showPolicyWarningBanner = enabled) }
}
