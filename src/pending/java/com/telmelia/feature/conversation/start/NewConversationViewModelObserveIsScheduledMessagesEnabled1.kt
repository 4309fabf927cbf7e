/*
 * Records whether scheduled messages are enabled in the component state, leaving other fields
 * unchanged.
 */
package com.telmelia.feature.conversation.start

import kotlinx.coroutines.flow.update

private suspend fun NewConversationViewModel.observeIsScheduledMessagesEnabled1(enabled: Boolean) {
    _componentState.update { it.copy(isScheduledMessagesEnabled = enabled) }
}
