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
import unnamed.MediaItem2
import unnamed.ScheduleMessageParams
import unnamed.ScheduledMessageEvent
import unnamed.SuccessResult

/**
 * Saves the pending edit with the edited [body] (posted again under its id, through
 * ScheduleMessageUseCase; no update request stands in the tree). A missing
 * pending state, an unparsable sendAt and a failed update all end with the same generic error
 * text in errorState.
 */
internal suspend fun CoroutineScope.saveScheduledMessage(
    viewModel: EditScheduledMessageViewModel,
    body: String
) {
    // Reads one value only. Only the first recipient is sent, and to.first() throws if the list is
    // empty.
    viewModel.pendingState.firstOrNull()?.let { pendingState ->
        InstantFormatter.asInstant(pendingState.sendAt)?.also { instant ->
            val result = viewModel.analytics.invokeWithDefaults(
                ScheduleMessageParams(
                    id = viewModel.messageId,
                    conversationId = pendingState.conversationId.id,
                    to = pendingState.to.first(),
                    body = body,
                    attachments = pendingState.media.map(::MediaItem2),
                    sendAt = instant,
                    terminalCondition = pendingState.terminalCondition
                )
            )
            when (result) {
                is SuccessResult -> {
                    // Success is reported only through the event channel: the sheet closes (the
                    // dialog knows no other event). send suspends until the channel accepts it.
                    viewModel.eventChannel.send(ScheduledMessageEvent.Dismiss)
                }

                is Failure -> {
                    viewModel.errorState.update {
                        viewModel.navigator.getString2(R.string.error_something_went_wrong)
                    }
                }
            }
        } ?: run {
            // No update request is made when sendAt cannot be parsed.
            AppLogger.logError("Scheduled message sendAt instant is null when trying to save")
            viewModel.errorState.update {
                viewModel.navigator.getString2(R.string.error_something_went_wrong)
            }
        }
    } ?: run {
        AppLogger.logError("Scheduled message is missing when trying to save")
        viewModel.errorState.update {
            viewModel.navigator.getString2(R.string.error_something_went_wrong)
        }
    }
}
