/*
 * Clears the local database through DatabaseClearer as a use case that returns Unit, and turns the
 * outcome into a UseCaseResult. invoke hands itself, the params, the service context and the scope
 * to runMeasured, while onInvoke does the clearing. A success yields SuccessResult, a timeout or
 * any error that is not a cancellation yields Failure, and any other cancellation is rethrown.
 */
package com.telmelia.domain.implementation.legacy

import com.telmelia.domain.api.usecase.runMeasured
import com.telmelia.logging.logger.LogLevel
import com.telmelia.storage.room.DatabaseClearer
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import unnamed.AppLogger
import unnamed.EmptySerializer
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.UseCase
import unnamed.UseCaseContext
import unnamed.UseCaseResult

class ClearDatabaseUseCase(
    private val database: DatabaseClearer
) : UseCase<EmptySerializer, Unit> {

    override suspend operator fun invoke(
        params: EmptySerializer,
        serviceContext: ServiceContext,
        dispatcher: CoroutineDispatcher,
        scope: CoroutineScope
    ): UseCaseResult<Unit> {
        return runMeasured(this, params, serviceContext, scope)
    }


    override val logLevel: LogLevel
        get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel

    override suspend fun onInvoke(
        context: UseCaseContext,
        params: EmptySerializer
    ): UseCaseResult<Unit> {
        try {
            database.clearDatabase(reason = "db")
            return SuccessResult(value = Unit)
        } catch (exception: Throwable) {
            // Branch order matters here. TimeoutCancellationException is itself a
            // CancellationException, so if the second branch came first, a timeout would be
            // rethrown instead of being reported as a Failure.
            when (exception) {
                is TimeoutCancellationException -> {
                    AppLogger.logCancellation(exception)
                    return Failure(throwable = exception, message = "Failed to clear database")
                }

                is CancellationException -> {
                    AppLogger.logCancellation(exception)
                    // Rethrowing lets cancellation of the calling coroutine propagate instead of
                    // being swallowed into a result.
                    throw exception
                }

                else -> {
                    AppLogger.log(throwable = exception, level = LogLevel.ERROR)
                    return Failure(throwable = exception, message = "Failed to clear database")
                }
            }
        }
    }

    override val name: String
        get() = "ClearDatabaseUseCase"
}
