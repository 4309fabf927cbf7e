package com.telmelia.feature.conversation.single.scheduledmessage.list.edit

import com.telmelia.R
import com.telmelia.domain.api.usecase.invokeWithDefaults
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import unnamed.AppLogger
import unnamed.EditScheduledMessageViewModel
import unnamed.Failure
import unnamed.InstantFormatter
import unnamed.PersonInfoModel
import unnamed.ScheduledMessageEvent
import unnamed.ScheduledMessageUpdateRequest
import unnamed.SuccessResult
import unnamed.toPersonInfo

/**
 * Saves the pending edit. A missing pending state, an unparsable sendAt and a failed update all
 * end with the same generic error text in errorState.
 */
internal suspend fun CoroutineScope.saveScheduledMessage(
    viewModel: EditScheduledMessageViewModel,
    conversationId: String
) {
    // Reads one value only. Only the first recipient is sent, and to.first() throws if the list is
    // empty.
    viewModel.pendingState.firstOrNull()?.let { pendingState ->
        InstantFormatter.asInstant(pendingState.sendAt)?.also { instant ->
            val result = viewModel.analytics.invokeWithDefaults(
                ScheduledMessageUpdateRequest(
                    id = viewModel.messageId,
                    from = pendingState.from,
                    to = pendingState.to.first(),
                    conversationId = conversationId,
                    media = pendingState.media.map(PersonInfoModel::toPersonInfo),
                    sendAt = instant,
                    terminalCondition = pendingState.terminalCondition
                )
            )
            when (result) {
                is SuccessResult -> {
                    // Success is reported only through the event channel. send suspends until the
                    // channel accepts the event.
                    viewModel.eventChannel.send(ScheduledMessageEvent.EVENT_MESSAGE_CHANGED)
                }

                is Failure -> {
                    viewModel.errorState.update {
                        viewModel.navigator.getString(R.string.error_something_went_wrong)
                    }
                }
            }
        } ?: run {
            // No update request is made when sendAt cannot be parsed.
            AppLogger.logError("Scheduled message sendAt instant is null when trying to save")
            viewModel.errorState.update {
                viewModel.navigator.getString(R.string.error_something_went_wrong)
            }
        }
    } ?: run {
        AppLogger.logError("Scheduled message is missing when trying to save")
        viewModel.errorState.update {
            viewModel.navigator.getString(R.string.error_something_went_wrong)
        }
    }
}
