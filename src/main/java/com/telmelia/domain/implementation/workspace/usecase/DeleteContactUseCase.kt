/*
 * Deletes one contact by id through the contact data source and hands back a Unit result for the
 * caller. Failures returned by the repository are rebuilt as Unit failures, any other thrown
 * exception becomes a failure, and coroutine cancellation is passed on so the calling coroutine
 * still stops.
 */
package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.domain.api.usecase.CoroutineUseCase
import com.telmelia.logging.logger.LogLevel
import kotlin.coroutines.cancellation.CancellationException
import unnamed.ContactDataSource
import unnamed.DeleteContactParams
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.Success
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult

internal class DeleteContactUseCase(
    private val repository: ContactDataSource
) : CoroutineUseCase<DeleteContactParams, Unit> {

    override suspend fun onInvoke(
        useCaseContext: UseCaseContext,
        params: DeleteContactParams
    ): UseCaseResult<Unit> {
        return try {
            // A Failure keeps its throwable, message and log level but carries Unit as its value;
            // any Success, whatever its payload, becomes SuccessResult(Unit).
            when (val result = repository.deleteContact(useCaseContext.serviceContext, params.contactId)) {
                is Failure -> Failure(
                    throwable = result.throwable,
                    message = result.message,
                    Unit,
                    logLevel = result.logLevel
                )
                is Success<*> -> SuccessResult(Unit)
            }
        } catch (e: CancellationException) {
            // Rethrown before the generic catch, which would otherwise swallow cancellation and
            // turn it into an ordinary Failure.
            throw e
        } catch (e: Exception) {
            // Any error from the repository is reported as a failure result instead of being thrown
            Failure(e, e.message.orEmpty())
        }
    }

    override val logLevel: LogLevel
        get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel

    override val name: String
        get() = "DeleteContactUseCase"

    override fun tags(): Set<String> = emptySet()

    override fun logAttributes(params: DeleteContactParams): Map<String, Any?> = emptyMap()
}
