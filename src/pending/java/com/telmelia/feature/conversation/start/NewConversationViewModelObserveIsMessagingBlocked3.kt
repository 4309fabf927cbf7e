/*
 * Copies the given messaging block status into the UI state in one atomic update.
 */
package com.telmelia.feature.conversation.start

import kotlinx.coroutines.flow.update
import xo.MessagingBlockStatus

private suspend fun NewConversationViewModel.observeIsMessagingBlocked3(
    messagingBlockStatus: MessagingBlockStatus,
) {
    uiState.update { it.copy(messagingBlockStatus = messagingBlockStatus) }
}
