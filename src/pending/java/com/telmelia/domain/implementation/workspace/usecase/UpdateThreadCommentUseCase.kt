package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.data.implementation.repository.CommunicationRepositoryImpl
import com.telmelia.domain.api.usecase.runMeasured
import com.telmelia.logging.logger.LogLevel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import unnamed.AppLogger
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.Repository2
import unnamed.ServiceContext
import unnamed.Success
import unnamed.UpdateThreadCommentParams
import unnamed.UseCase2
import unnamed.UseCaseContext
import unnamed.UseCaseParams
import unnamed.UseCaseResult

/**
 * Updates a call's comment through the repository and returns Success or Failure. Timeouts and
 * other exceptions become a Failure, but any other cancellation propagates to the caller.
 */
class UpdateThreadCommentUseCase(dependency: Repository2) : UseCase2 {
    val repository: Repository2 = dependency

    override suspend fun invoke(
        params: UseCaseParams,
        serviceContext: ServiceContext,
        dispatcher: CoroutineDispatcher,
        scope: CoroutineScope,
    ) = runMeasured(this, params as UpdateThreadCommentParams, serviceContext, scope)

    override fun getTags(): Set<String> = emptySet()

    override fun getName(): String = "UpdateThreadCommentUseCase"

    override fun getLogLevel(): LogLevel = LogLevelDefaults2.current.coroutineUseCaseLogLevel

    override fun getExtras(params: UseCaseParams): Map<String, Any> {
        val threadCommentParams = params as UpdateThreadCommentParams
        return emptyMap()
    }

    override suspend fun execute(context: UseCaseContext, params: UseCaseParams): UseCaseResult? {
        return updateThreadComment(context, params as UpdateThreadCommentParams)
    }

    suspend fun updateThreadComment(context: UseCaseContext, params: UpdateThreadCommentParams): UseCaseResult? {
        // This level is used only for unexpected throwables. Timeouts and cancellations are logged
        // as warnings instead.
        val level = LogLevel.ERROR
        // Timeouts are turned into failures; any other cancellation is rethrown.
        val repositoryResult: Result<Unit> = try {
            (repository as CommunicationRepositoryImpl).updateCallLabel(context.serviceContext, params.callId, params.comment, params.enrichment)

            // Reached only when updateCallLabel returns normally. Its return value is not used.
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            AppLogger.logWarningException(e)
            Result.failure(e)
        } catch (e: CancellationException) {
            AppLogger.logWarningException(e)
            throw e
        } catch (e: Throwable) {
            AppLogger.logError(throwable = e, level = level)
            Result.failure<Unit>(e)
        }

        // Every failure, timeouts included, is logged a second time under this fixed key.
        repositoryResult.onFailure { Error ->
            AppLogger.logError("updating_thread_comment_failure", Error)
        }

        // When the throwable has no message, the Failure carries an empty message.
        return repositoryResult.map { value: Unit ->
            Success<Unit>(value)
        }.getOrElse { exception: Throwable ->
            Failure<Unit>(exception, exception.message ?: "", value = Unit)
        }
    }
}
