package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.logging.logger.LogLevel
import unnamed.ActivityId
import unnamed.AppLogger
import unnamed.CommunicationRepository
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.SuccessResult
import unnamed.UseCase
import unnamed.UseCaseContext
import unnamed.UseCaseParams
import unnamed.UseCaseResult
import unnamed.ValueBox

internal class DeleteActivityUseCase(
    private val repository: CommunicationRepository,
) : UseCase {

    override val requiredPermissions: Set<String>
        get() = emptySet()

    override fun getLogLevel(): LogLevel {
        return LogLevelDefaults2.current.coroutineUseCaseLogLevel
    }

    override val name: String
        get() = "DeleteActivityUseCase"

    override fun getLogAttributes(params: UseCaseParams): Map<String, Any?> {
        return emptyMap()
    }

    override suspend fun invokeAction(
        context: UseCaseContext,
        params: UseCaseParams,
    ): UseCaseResult<Unit?> {
        // Only ValueBox is checked at runtime; a box holding another type fails once its value is
        // used as an ActivityId.
        return deleteActivity(context, params as ValueBox<ActivityId>)
    }

    suspend fun deleteActivity(
        context: UseCaseContext,
        params: ValueBox<ActivityId>,
    ): UseCaseResult<Unit?> {
        val activityId = params.value
        // Every Exception from the delete, including coroutine cancellation, is returned as a
        // Failure instead of propagating.
        try {
            AppLogger.logDebug("Deleting: ActivityId: ${activityId.formatActivityId()}")
            val ctx = context.serviceContext
            repository.deleteActivityById(ctx, activityId)
        } catch (ex: Exception) {
            return Failure(ex, ex.message ?: "", Unit)
        }
        // Reached only when the delete returned without throwing; its return value is not
        // inspected.
        return SuccessResult(Unit)
    }
}
