package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.data.implementation.repository.BillingRepositoryImpl
import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import unnamed.EmptySerializer
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.ServiceContext
import unnamed.Success
import unnamed.TrackedResource
import unnamed.UseCaseContext
import unnamed.UseCaseParams
import unnamed.UseCaseResult
import com.telmelia.domain.api.usecase.runMeasured

/**
 * Fetches the subscription and discards the fetched data. Callers learn only whether the fetch
 * succeeded.
 */
class SyncSubscriptionUseCase(dependency: BillingRepositoryImpl) : TrackedResource {
    val repository: BillingRepositoryImpl = dependency

    override suspend fun invoke(
        params: UseCaseParams,
        serviceContext: ServiceContext,
        dispatcher: CoroutineDispatcher,
        scope: CoroutineScope,
    ) = runMeasured(this, params as EmptySerializer, serviceContext, scope)

    override fun getTags(): Set<String> = emptySet()

    override fun getName(): String = "SyncSubscriptionUseCase"

    override fun getLogLevel(): LogLevel = LogLevelDefaults2.current.coroutineUseCaseLogLevel

    override fun getExtras(params: UseCaseParams): Map<String, Any> {
        // The cast makes a non-EmptySerializer argument throw, even though no extras are ever
        // reported.
        val syncSubscriptionUseCaseParams = params as EmptySerializer
        return emptyMap()
    }

    override suspend fun execute(context: UseCaseContext, params: UseCaseParams): UseCaseResult? {
        return syncSubscription(context, params as EmptySerializer)
    }

    suspend fun syncSubscription(context: UseCaseContext, params: EmptySerializer): UseCaseResult? {
        val result = repository.fetchSubscription(context.serviceContext)

        // Failure keeps the repository's throwable, message and log level, so its logging severity
        // is unchanged; only the payload becomes Unit.
        return when (result) {
            is Success<*> -> Success(Unit)
            is Failure<*> -> Failure<Unit>(result.throwable, result.message, Unit, result.logLevel)
        }
    }
}
