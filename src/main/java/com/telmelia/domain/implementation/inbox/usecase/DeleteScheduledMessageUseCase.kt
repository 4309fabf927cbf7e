/*
 * Deletes a scheduled message through the repository and maps the result to a UseCaseResult of
 * Unit. On failure, the repository's message, log level and throwable are kept, and only the value
 * is replaced with Unit.
 */
package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.domain.api.usecase.CoroutineUseCase
import com.telmelia.logging.logger.LogLevel
import unnamed.CommunicationRepository
import unnamed.Failure
import unnamed.LogLevelDefaults
import unnamed.MessageId
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBox

class DeleteScheduledMessageUseCase(
    @JvmField val repository: CommunicationRepository
) : CoroutineUseCase<ValueBox<MessageId>, Unit> {
    override val name: String
        get() = "DeleteScheduledMessageUseCase"

    override suspend fun onInvoke(
        context: UseCaseContext,
        params: ValueBox<MessageId>
    ): UseCaseResult<Unit> {
        // params.value.value is the raw id held by the MessageId.
        val deleteScheduledMessageResult = repository.deleteScheduledMessage(
            context = context.serviceContext,
            id = params.value.value
        )

        // There is no local fallback or retry here, so the repository result alone decides
        // success.
        return when (deleteScheduledMessageResult) {
            is SuccessResult -> SuccessResult(Unit)
            is Failure -> Failure(
                message = deleteScheduledMessageResult.message,
                value = Unit,
                logLevel = deleteScheduledMessageResult.logLevel,
                throwable = deleteScheduledMessageResult.throwable
            )
        }
    }

    override val logLevel: LogLevel
        get() = LogLevelDefaults.DEFAULT_LEVEL

    /**
     * No parameters are attached to log entries.
     */
    override fun logAttributes(params: ValueBox<MessageId>): Map<String, Any?> = emptyMap()
}
