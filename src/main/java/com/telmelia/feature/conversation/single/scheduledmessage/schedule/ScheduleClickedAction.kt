/*
 * Turns the screen's current selections into a schedule request when the user confirms. It checks
 * in order that a send-at option and a time zone are chosen, resolves the send instant, and takes
 * the conversation and recipient from the stored active message or else the screen arguments. It
 * then gathers attachments and passes everything to conversationRepository as
 * ScheduleMessageParams. Each missing piece or failed call writes a localized message into
 * viewModel.errorMessage and returns at once, so at most one error is set per click and no later
 * step runs. Success only sends a ConfirmAction on viewModel.events.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.schedule

import com.telmelia.R
import com.telmelia.domain.api.inbox.usecase.ScheduleMessageUseCase
import com.telmelia.domain.api.usecase.invokeWithDefaults
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import okio.Path.Companion.toOkioPath
import unnamed.AppLogger
import unnamed.AttachmentsParams
import unnamed.ConfirmAction
import unnamed.CustomSchedule
import unnamed.Failure
import unnamed.LocalAttachment
import unnamed.MediaItem2
import unnamed.PredefinedItem
import unnamed.ScheduleMessageParams
import unnamed.SuccessResult
import unnamed.UseCaseResult
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlin.time.toKotlinInstant

internal class ScheduleClickedAction(private val viewModel: ScheduleMessageViewModel) {

    @Suppress("ReturnCount")
    suspend operator fun invoke() {

        val option = viewModel.selectedSendAt.value
        val errorMessage = viewModel.errorMessage
        val resourceHelper = viewModel.repository

        // A null option gets the no-time-selected message; every later check uses the generic
        // error text.
        if (option == null) {
            AppLogger.logError("No SendAtOption selected")
            errorMessage.update {
                resourceHelper.getString2(R.string.scheduled_messages_error_no_time_selected)
            }
            return
        }

        // The zone is required even for predefined items, whose instant is already fixed; only the
        // custom branch below reads it.
        val zoneId = viewModel.selectedTimeZone.value ?: run {
            AppLogger.logError("No zone id selected")
            errorMessage.update {
                resourceHelper.getString2(R.string.error_something_went_wrong)
            }
            return
        }

        val sendAt = when (option) {
            is PredefinedItem -> {
                option.instant
            }

            is CustomSchedule -> {
                // A custom schedule without a picked date stops here with the generic error.
                val dateMillis = viewModel.customDateMillis.value ?: run {
                    AppLogger.logError("No dateMillis selected")
                    errorMessage.update {
                        resourceHelper.getString2(R.string.error_something_went_wrong)
                    }
                    return
                }
                // The picker's millis are read as a calendar date in UTC, so a value at UTC
                // midnight of some day yields that same day whatever the device zone is.
                val localDate = java.time.Instant.ofEpochMilli(dateMillis).atOffset(ZoneOffset.UTC)
                    .toLocalDate().atTime(12, 0).toLocalDate()
                val time = viewModel.customTime.value
                // Starts from now in the selected zone and overwrites year, month, day, hour and
                // minute; truncation drops seconds and nanoseconds, so a pick of 9:05 becomes
                // 09:05:00.000 local time in that zone before conversion to an instant.
                val zonedDateTime = ZonedDateTime
                    .now(ZoneId.of(zoneId.id))
                    .withYear(localDate.year)
                    .withMonth(localDate.monthValue)
                    .withDayOfMonth(localDate.dayOfMonth)
                    .withHour(time.hour)
                    .withMinute(time.minute)
                    .truncatedTo(ChronoUnit.MINUTES)
                val instant = zonedDateTime.toInstant()
                instant.toKotlinInstant()
            }
        }

        // Takes the first emitted StorageData; if the flow completes without emitting, the result
        // is null and the message is handled as a new one.
        val storageData = viewModel.storageDataFlow.firstOrNull()
        val activeMessage = storageData?.activeMessage

        // Values from an existing active message win; otherwise the view model's conversation id
        // and the recipient phone number from the screen arguments are used.
        val recipientConversationId = activeMessage?.conversationId?.id ?: viewModel.conversationId
        val recipient = activeMessage?.to?.firstOrNull() ?: viewModel.args.recipientPhoneNumber?.value
        if (recipientConversationId == null || recipient == null) {
            errorMessage.update {
                resourceHelper.getString2(R.string.error_something_went_wrong)
            }
            return
        }

        // An existing scheduled message already carries its media; new ones upload the local attachments.
        val attachmentsResult: UseCaseResult<List<MediaItem2>> =
            if (activeMessage != null) {
                // Stored media entries become MediaItem2 values carrying only their url.
                SuccessResult(activeMessage.media.map { MediaItem2(url = it) })
            } else {
                // Null attachments in the arguments upload an empty list; on success a missing url
                // becomes an empty string, and a Failure passes through unchanged.
                when (val uploaded = viewModel.attachmentUploadUseCase.invokeWithDefaults(
                    AttachmentsParams(
                        recipientConversationId,
                        viewModel.args.attachments?.map { parcelable ->
                            LocalAttachment(
                                parcelable.id,
                                parcelable.type,
                                parcelable.uri,
                                parcelable.file?.toOkioPath(),
                                parcelable.duration,
                                parcelable.size,
                            )
                        } ?: emptyList(),
                    ),
                )) {
                    is SuccessResult -> SuccessResult(uploaded.value.map { MediaItem2(url = it.url.orEmpty(), type = it.type, name = it.name) })
                    is Failure -> uploaded
                }
            }

        val attachments = when (attachmentsResult) {
            is SuccessResult -> {
                attachmentsResult.value
            }

            is Failure -> {
                errorMessage.update { resourceHelper.getString2(R.string.error_something_went_wrong) }
                return
            }
        }

        val events = viewModel.events
        // The body likewise prefers the active message, then the arguments, then an empty string.
        val body = activeMessage?.body ?: viewModel.args.body ?: ""

        // viewModel.messageId and the selected terminal condition go with the request, and sendAt
        // is the instant resolved above.
        val result = viewModel.conversationRepository.invokeWithDefaults(
            ScheduleMessageParams(
                viewModel.messageId,
                recipientConversationId,
                recipient,
                body,
                attachments,
                sendAt,
                viewModel.selectedCondition.value,
            ),
        )
        when (result) {
            is SuccessResult -> {
                // trySend does not suspend, and its result is not checked.
                events.trySend(ConfirmAction())
            }

            is Failure -> {
                // The failure value is cast to ScheduleMessageUseCase.Failure; a null value shares
                // the generic error with SomethingWentWrong.
                val messageRes = when (result.value as ScheduleMessageUseCase.Failure?) {
                    ScheduleMessageUseCase.Failure.NoSelectedPhoneNumber -> R.string.error_no_selected_phone_number
                    ScheduleMessageUseCase.Failure.SelectedPastTime -> R.string.scheduled_messages_error_selected_past_time
                    ScheduleMessageUseCase.Failure.SomethingWentWrong, null -> R.string.error_something_went_wrong
                }
                errorMessage.update { resourceHelper.getString2(messageRes) }
            }
        }
    }
}
