/*
 * Stores the block status, which may be null, as the event of uiState.
 */
package com.telmelia.feature.conversation.single

import kotlinx.coroutines.flow.update
import xo.MessagingBlockStatus

private suspend fun observeMessagingBlockedEvent(viewModel: ConversationViewModel, event: MessagingBlockStatus?) {
    viewModel.uiState.update { it.copy(event = event) }
}
