/*
 * invoke is routed through runMeasured, and onInvoke hands off to updateThreadComment. There the
 * repository call is wrapped so that each thrown outcome, except a plain cancellation, is logged
 * and folded into a Kotlin Result. That Result is then turned into a UseCaseResult.
 */
package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.data.implementation.repository.CommunicationRepositoryImpl
import com.telmelia.domain.api.usecase.CoroutineUseCase
import com.telmelia.domain.api.usecase.runMeasured
import com.telmelia.logging.logger.LogLevel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import unnamed.AppLogger
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.CommunicationRepository
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.UpdateThreadCommentParams
import unnamed.UseCaseContext
import unnamed.UseCaseResult

/**
 * Updates a stored thread comment (its body and enrichment) through the repository and returns Success or Failure. Timeouts and
 * other exceptions become a Failure, but any other cancellation propagates to the caller.
 */
class UpdateThreadCommentUseCase(dependency: CommunicationRepository) : CoroutineUseCase<UpdateThreadCommentParams, Unit> {
    val repository: CommunicationRepository = dependency

    override suspend fun invoke(
        params: UpdateThreadCommentParams,
        serviceContext: ServiceContext,
        dispatcher: CoroutineDispatcher,
        scope: CoroutineScope,
    ) = runMeasured(this, params, serviceContext, scope)

    override fun tags(): Set<String> = emptySet()

    override val name: String get() = "UpdateThreadCommentUseCase"

    override val logLevel: LogLevel get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel

    /**
     * No param values are exposed as log attributes.
     */
    override fun logAttributes(params: UpdateThreadCommentParams): Map<String, Any?> {
        val threadCommentParams = params
        return emptyMap()
    }

    override suspend fun onInvoke(context: UseCaseContext, params: UpdateThreadCommentParams): UseCaseResult<Unit> {
        return updateThreadComment(context, params)
    }

    /**
     * The repository passed in must be a CommunicationRepositoryImpl: otherwise the cast inside
     * the try throws ClassCastException, which the Throwable branch turns into a Failure.
     */
    suspend fun updateThreadComment(context: UseCaseContext, params: UpdateThreadCommentParams): UseCaseResult<Unit> {
        // ERROR is used only by the catch-all branch below; timeouts and cancellations are logged
        // as warnings instead.
        val level = LogLevel.ERROR
        // Timeouts are turned into failures; any other cancellation is rethrown.
        val repositoryResult: Result<Unit> = try {
            (repository as CommunicationRepositoryImpl).updateComment(context.serviceContext, params.callId, params.comment, params.enrichment)

            // Reached only when updateComment returns normally. Its return value is not used.
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            // This clause must stay ahead of the CancellationException one:
            // TimeoutCancellationException is a subclass of it, so if it came later a timeout
            // would be rethrown instead of becoming a Failure.
            AppLogger.logWarningException(e)
            Result.failure(e)
        } catch (e: CancellationException) {
            AppLogger.logWarningException(e)
            throw e
        } catch (e: Throwable) {
            AppLogger.log(throwable = e, level = level)
            Result.failure<Unit>(e)
        }

        // Each failure is logged a second time here, under a fixed event name, in addition to the
        // log in its catch branch.
        repositoryResult.onFailure { Error ->
            AppLogger.logError("updating_thread_comment_failure", Error)
        }

        // A Throwable with a null message yields a Failure whose message is the empty string.
        return repositoryResult.map { value: Unit ->
            SuccessResult(value)
        }.getOrElse { exception: Throwable ->
            Failure(exception, exception.message ?: "", value = Unit)
        }
    }
}
