/*
 * Asks the billing repository to fetch the subscription and reduces the outcome to a Unit result,
 * so callers learn only whether the fetch worked. onInvoke hands straight to syncSubscription,
 * which makes one repository call per run.
 */
package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.data.implementation.repository.BillingRepositoryImpl
import com.telmelia.domain.api.usecase.CoroutineUseCase
import com.telmelia.logging.logger.LogLevel
import unnamed.EmptySerializer
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.Success
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult

class SyncSubscriptionUseCase(dependency: BillingRepositoryImpl) : CoroutineUseCase<EmptySerializer, Unit> {
    val repository: BillingRepositoryImpl = dependency

    override fun tags(): Set<String> = emptySet()

    override val name: String get() = "SyncSubscriptionUseCase"

    override val logLevel: LogLevel get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel

    /**
     * No parameter values are attached as metadata, and tags() likewise adds none.
     */
    override fun getMetadata(params: EmptySerializer): Map<String, Any> {
        return emptyMap()
    }

    override suspend fun onInvoke(context: UseCaseContext, params: EmptySerializer): UseCaseResult<Unit> {
        return syncSubscription(context, params)
    }

    suspend fun syncSubscription(context: UseCaseContext, params: EmptySerializer): UseCaseResult<Unit> {
        val result = repository.fetchSubscription(context.serviceContext)

        // Whatever the fetched subscription holds is dropped; a Failure is rebuilt with the same
        // throwable, message and log level but with Unit as its value.
        return when (result) {
            is Success<*> -> SuccessResult(Unit)
            is Failure -> Failure(result.throwable, result.message, Unit, result.logLevel)
        }
    }
}
