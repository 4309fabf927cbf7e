/*
 * Handles a tapped attachment whose URL is a network URL by storing it as the selected attachment
 * in the UI state and then sending an event; any other URL is ignored.
 */
package com.telmelia.feature.conversation.single

import android.webkit.URLUtil
import content.ActivityAttachment
import conversationui.InvalidUrlEvent

private class AttachmentHandler(
    private val viewModel: ConversationItemsViewModel
) : (ActivityAttachment) -> Unit {
    override fun invoke(attachment: ActivityAttachment) {
        if (URLUtil.isNetworkUrl(attachment.url)) {
            // Retries until compareAndSet applies the copy over an unchanged state, so a
            // concurrent update is not lost.
            while (true) {
                val oldState = viewModel.uiState.value
                val newState = oldState.copy(selectedAttachment = attachment)
                if (viewModel.uiState.compareAndSet(oldState, newState)) break
            }
            viewModel.eventChannel.trySend(InvalidUrlEvent)
        }
    }
}
