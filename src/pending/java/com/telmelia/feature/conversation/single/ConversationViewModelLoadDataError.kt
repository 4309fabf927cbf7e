/*
 * Logs a failed data load, then suspends while sending a generic error event to the
 * compose-message channel.
 */
package com.telmelia.feature.conversation.single

import com.telmelia.R
import com.telmelia.common.logger.Logger
import conversationui.ShowErrorEvent

internal suspend fun ConversationViewModel.onLoadDataError(error: Throwable) {
    Logger.error("Error when loading data", error)
    getComposeMessageEventsChannel.send(ShowErrorEvent(R.string.error_something_went_wrong))
}
