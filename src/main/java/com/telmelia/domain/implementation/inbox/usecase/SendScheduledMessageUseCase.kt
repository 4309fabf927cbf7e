/*
 * Sends a stored scheduled message right away. onInvoke reads the message once from the repository
 * and returns NotFound if there is none. Otherwise it passes the message's fields to
 * sendScheduledMessage, with the clock's current time as sendAt. A successful repository result is
 * returned unchanged, while a failure is logged and remapped to General, keeping its message, log
 * level and throwable.
 */
package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.domain.api.inbox.usecase.SendScheduledMessageUseCase
import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.flow.firstOrNull
import kotlin.time.Clock
import unnamed.AppLogger
import unnamed.Failure
import unnamed.CommunicationRepository
import unnamed.LogLevelDefaults2
import unnamed.MessageId
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBox

class SendScheduledMessageUseCaseImpl(
    @JvmField val repository: CommunicationRepository,
    @JvmField val clock: Clock
) : SendScheduledMessageUseCase {
    override val name: String
        get() = "SendScheduledMessageUseCase"

    override suspend fun onInvoke(
        context: UseCaseContext,
        params: ValueBox<MessageId>
    ): UseCaseResult<Unit> {
        // An empty flow and a null first emission both lead to NotFound.
        val scheduledMessage = repository.observeScheduledMessage(
            context = context.serviceContext,
            id = params.value.value
        ).firstOrNull()

        if (scheduledMessage == null) {
            return Failure(
                message = "Failed to send scheduled message because it was not found",
                value = SendScheduledMessageUseCase.Failure.NotFound
            )
        }

        // This call requires a non-null phoneNumberId and at least one recipient, otherwise !! or
        // first() throws. Only the first recipient is sent to, a null body is sent as an empty
        // string, and terminalCondition is passed by its enum name.
        val sendScheduledMessageResult = repository.sendScheduledMessage(
            context = context.serviceContext,
            id = params.value.value,
            activityId = scheduledMessage.activityId.value,
            conversationId = scheduledMessage.conversationId.id,
            phoneNumberId = scheduledMessage.phoneNumberId!!.value,
            to = scheduledMessage.to.first(),
            body = scheduledMessage.body ?: "",
            mediaUrls = scheduledMessage.media,
            sendAt = clock.now(),
            terminalCondition = scheduledMessage.terminalCondition.name
        )

        // Success passes through as it is, since its type already matches UseCaseResult of Unit.
        return when (sendScheduledMessageResult) {
            is SuccessResult -> sendScheduledMessageResult
            is Failure -> {
                AppLogger.logError("Error when sending scheduled message", sendScheduledMessageResult.throwable)

                Failure(
                    message = sendScheduledMessageResult.message,
                    value = SendScheduledMessageUseCase.Failure.General,
                    logLevel = sendScheduledMessageResult.logLevel,
                    throwable = sendScheduledMessageResult.throwable
                )
            }
        }
    }

    override val logLevel: LogLevel
        get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel

    override fun logAttributes(params: ValueBox<MessageId>): Map<String, Any?> = emptyMap()
}
