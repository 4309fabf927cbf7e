/*
 * Schedules a message for later delivery after two checks: the requested time must not be before
 * the clock's current instant, and the account repository must report a selected phone number.
 * Only when both checks pass does it call the message repository, passing the selected number's
 * id, the attachment URLs and the terminal condition's name. Each failed check returns its own
 * ScheduleMessageFailure value, and every repository failure is logged and reported as
 * SomethingWentWrong.
 */
package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.domain.api.inbox.usecase.ScheduleMessageUseCase as ScheduleMessageUseCaseContract
import com.telmelia.domain.api.inbox.usecase.ScheduleMessageUseCase.Failure as ScheduleMessageFailure
import ko.AccountRepository
import com.telmelia.logging.logger.LogLevel
import kotlin.time.Clock
import kotlinx.coroutines.flow.firstOrNull
import unnamed.CommunicationRepository
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.AppLogger
import unnamed.ScheduleMessageParams
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult

public class ScheduleMessageUseCase(
    private val phoneNumberRepository: AccountRepository,
    private val messageRepository: CommunicationRepository,
    private val clock: Clock,
) : ScheduleMessageUseCaseContract {

    override val logLevel: LogLevel
        get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel

    override val name: String
        get() = "ScheduleMessageUseCase"

    override fun logAttributes(params: ScheduleMessageParams): Map<String, Any?> = emptyMap()

    override suspend fun onInvoke(
        context: UseCaseContext,
        params: ScheduleMessageParams
    ): UseCaseResult<Unit> {
        // Destructuring is positional and follows the order of ScheduleMessageParams' component
        // functions, so reordering that class's properties would silently swap these values.
        val (
            id,
            conversationId,
            to,
            body,
            attachments,
            scheduledAt,
            terminalCondition
        ) = params
        val now = clock.now()
        // Only a strictly earlier instant is rejected, so a scheduledAt equal to now passes; this
        // failure is marked LogLevel.INFO.
        return if (scheduledAt < now) {
            Failure(
                value = ScheduleMessageFailure.SelectedPastTime,
                message = "Failed to schedule message in the past",
                logLevel = LogLevel.INFO,
            )
        } else {
            // Only the first value from the selected-number flow is used; a flow that completes
            // without emitting also yields null.
            val selectedPhoneNumber =
                phoneNumberRepository.observeSelectedNumber(context.serviceContext)
                    .firstOrNull()
            if (selectedPhoneNumber == null) {
                Failure(
                    value = ScheduleMessageFailure.NoSelectedPhoneNumber,
                    message = "Failed to schedule message without a selected phone number",
                )
            } else {
                when (
                    val result =
                        messageRepository.scheduleMessage(
                            context = context.serviceContext,
                            id = id,
                            conversationId = conversationId,
                            phoneNumberId = selectedPhoneNumber.id,
                            to = to,
                            body = body,
                            mediaUrls = attachments.map { it.url },
                            sendAt = scheduledAt,
                            terminalCondition = terminalCondition.name,
                        )
                ) {
                    is SuccessResult -> SuccessResult(Unit)
                    is Failure -> {
                        // Every repository failure becomes SomethingWentWrong, keeping its log level,
                        // throwable and message.
                        AppLogger.logError("Error when scheduling a message", result.throwable)
                        Failure(
                            value = ScheduleMessageFailure.SomethingWentWrong,
                            logLevel = result.logLevel,
                            throwable = result.throwable,
                            message = result.message
                        )
                    }
                }
            }
        }
    }
}
