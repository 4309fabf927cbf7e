package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.logging.logger.LogLevel
import unnamed.CommunicationRepository
import unnamed.DeleteActivityCallLabelParams
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.SuccessResult
import unnamed.UseCase
import unnamed.UseCaseContext
import unnamed.UseCaseParams
import unnamed.UseCaseResult

internal class DeleteActivityCallLabelUseCase(
    private val repository: CommunicationRepository,
) : UseCase {

    override val requiredPermissions: Set<String>
        get() = emptySet()

    override fun getLogLevel(): LogLevel {
        return LogLevelDefaults2.current.coroutineUseCaseLogLevel
    }

    override val name: String
        get() = "DeleteActivityCallLabelUseCase"

    override fun getLogAttributes(params: UseCaseParams): Map<String, Any?> {
        return emptyMap()
    }

    override suspend fun invokeAction(
        context: UseCaseContext,
        params: UseCaseParams,
    ): UseCaseResult<Unit?> {
        // The cast has no guard, so params of another type throw here rather than returning a
        // Failure.
        return deleteCallLabel(context = context, params = params as DeleteActivityCallLabelParams)
    }

    suspend fun deleteCallLabel(
        context: UseCaseContext,
        params: DeleteActivityCallLabelParams,
    ): UseCaseResult<Unit?> {
        val activityId = params.activityId
        val label = params.label
        val result = repository.deleteActivityCallLabel(context.serviceContext, activityId, label)
        // Re-wraps the repository result with a Unit payload, keeping the failure's throwable,
        // message and log level. Exceptions thrown by the repository are not caught here.
        return when (result) {
            is Failure -> Failure(result.throwable, result.message, Unit, result.logLevel)
            is SuccessResult -> SuccessResult(Unit)
        }
    }
}
