/*
 * Applies a new activity to the UI state. Its text always replaces the current text, and a scroll
 * request also sets hasNewMessages and sends a scroll-to-bottom event.
 */
package com.telmelia.feature.conversation.single

import jo.NewActivity
import kotlinx.coroutines.flow.update
import tq.ScrollToBottomEvent

internal suspend fun ConversationItemsViewModel.observeNewActivitiesCollector(activity: NewActivity) {
    val text = activity.text
    val scrollToBottom = activity.scrollToBottom

    uiState.update {
        it.copy(
            hasNewMessages = scrollToBottom || it.hasNewMessages,
            text = text
        )
    }

    if (scrollToBottom) eventChannel.send(ScrollToBottomEvent(0))
}
