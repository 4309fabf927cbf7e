/*
 * Deletes an activity by id through the repository and turns any thrown exception into a Failure.
 * onInvoke forwards to deleteActivity, which unwraps the id from the ValueBox, logs it at debug
 * level and calls deleteActivityById with the context's service context. Nothing the repository
 * call returns is inspected, so success is reported whenever it does not throw.
 */
package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.logging.logger.LogLevel
import unnamed.ActivityId
import unnamed.AppLogger
import unnamed.CommunicationRepository
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.SuccessResult
import com.telmelia.domain.api.usecase.CoroutineUseCase
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBox
import kotlin.coroutines.cancellation.CancellationException

internal class DeleteActivityUseCase(
    private val repository: CommunicationRepository,
) : CoroutineUseCase<ValueBox<ActivityId>, Unit?> {

    override val logLevel: LogLevel
        get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel

    override val name: String
        get() = "DeleteActivityUseCase"

    override fun logAttributes(params: ValueBox<ActivityId>): Map<String, Any?> {
        return emptyMap()
    }

    override suspend fun onInvoke(
        context: UseCaseContext,
        params: ValueBox<ActivityId>,
    ): UseCaseResult<Unit?> {
        return deleteActivity(context, params)
    }

    suspend fun deleteActivity(
        context: UseCaseContext,
        params: ValueBox<ActivityId>,
    ): UseCaseResult<Unit?> {
        val activityId = params.value
        // Every Exception from the delete, except coroutine cancellation, is returned as a
        // Failure instead of propagating.
        try {
            AppLogger.logDebug("Deleting: ActivityId: $activityId")
            val ctx = context.serviceContext
            repository.deleteActivityById(ctx, activityId)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            return Failure(ex, ex.message ?: "", Unit)
        }
        return SuccessResult(Unit)
    }
}
