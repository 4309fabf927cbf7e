package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.data.implementation.repository.RegistrationRepository
import com.telmelia.domain.api.usecase.runMeasured
import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import unnamed.ServiceContext
import unnamed.Capability
import unnamed.EmptySerializer
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.SuccessResult
import unnamed.UnitUseCase
import unnamed.UseCaseContext
import unnamed.UseCaseResult

/**
 * Triggers a fetch of the account's toll-free number registrations. The fetched data is not
 * returned to the caller.
 */
class SyncTollFreeNumberRegistrationsUseCase(
    private val tollFreeRegistrationRepository: RegistrationRepository
) : UnitUseCase<EmptySerializer> {
    override suspend fun execute(
        params: EmptySerializer,
        accountId: ServiceContext,
        dispatcher: CoroutineDispatcher,
        scope: CoroutineScope
    ) = runMeasured(this, params, accountId, scope)

    override fun requiredCapabilities(): Set<Capability> = emptySet()

    override suspend fun run(
        context: UseCaseContext,
        params: EmptySerializer
    ): UseCaseResult<Unit> {
        // Only the outcome is kept. A failure is rebuilt with the same throwable, message and log
        // level but with Unit as its value, so callers see the repository's error unchanged.
        return when (val result = tollFreeRegistrationRepository.fetchTollFreeNumberRegistrations(
            context.serviceContext
        )) {
            is Failure -> Failure(result.throwable, result.message, Unit, result.logLevel)
            is SuccessResult -> SuccessResult(Unit)
        }
    }

    override fun logLevel(): LogLevel = LogLevelDefaults2.current.useCaseLogLevel

    override fun name(): String = "SyncTollFreeNumberRegistrationsUseCase"

    override fun logAttributes(params: EmptySerializer): Map<String, Any?> = emptyMap()
}
