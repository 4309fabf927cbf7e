/*
 * Deletes one call label from an activity through the repository and reduces the repository's
 * answer to a result without a payload. onInvoke hands its context and parameters straight to
 * deleteCallLabel. That method reads the activity id and label from the parameters, calls
 * deleteActivityCallLabel with the context's service context and maps what comes back.
 */
package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.logging.logger.LogLevel
import unnamed.CommunicationRepository
import unnamed.DeleteActivityCallLabelParams
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.SuccessResult
import com.telmelia.domain.api.usecase.CoroutineUseCase
import unnamed.UseCaseContext
import unnamed.UseCaseResult

internal class DeleteActivityCallLabelUseCase(
    private val repository: CommunicationRepository,
) : CoroutineUseCase<DeleteActivityCallLabelParams, Unit?> {

    override val logLevel: LogLevel
        get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel

    override val name: String
        get() = "DeleteActivityCallLabelUseCase"

    companion object {
        /** The label [labelId] of the activity [activityId], as the use case's parameters. */
        fun Params(activityId: String, labelId: String) = DeleteActivityCallLabelParams(activityId, labelId)
    }

    /**
     * Nothing from the parameters is added to the log attributes, so neither id is recorded.
     */
    override fun logAttributes(params: DeleteActivityCallLabelParams): Map<String, Any?> {
        return emptyMap()
    }

    override suspend fun onInvoke(
        context: UseCaseContext,
        params: DeleteActivityCallLabelParams,
    ): UseCaseResult<Unit?> {
        return deleteCallLabel(context = context, params = params)
    }

    suspend fun deleteCallLabel(
        context: UseCaseContext,
        params: DeleteActivityCallLabelParams,
    ): UseCaseResult<Unit?> {
        val activityId = params.activityId
        val label = params.label
        val result = repository.deleteActivityCallLabel(context.serviceContext, activityId, label)
        // A Failure keeps its throwable, message and log level, with Unit as payload; any success
        // value is dropped and replaced by Unit.
        return when (result) {
            is Failure -> Failure(result.throwable, result.message, Unit, result.logLevel)
            is SuccessResult -> SuccessResult(Unit)
        }
    }
}
