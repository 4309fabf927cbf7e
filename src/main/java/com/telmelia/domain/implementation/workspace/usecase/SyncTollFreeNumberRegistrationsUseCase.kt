/*
 * Triggers a fetch of toll-free number registrations for the current service context and reduces
 * the outcome to a success or a failure that carries no data. The params are not read, and
 * requiredCapabilities returns an empty set.
 */
package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.data.implementation.repository.RegistrationRepository
import com.telmelia.domain.api.usecase.CoroutineUseCase
import com.telmelia.logging.logger.LogLevel
import unnamed.Capability
import unnamed.EmptySerializer
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.Success
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult

class SyncTollFreeNumberRegistrationsUseCase(
    private val tollFreeRegistrationRepository: RegistrationRepository
) : CoroutineUseCase<EmptySerializer, Unit> {
    fun requiredCapabilities(): Set<Capability> = emptySet()

    override suspend fun onInvoke(
        context: UseCaseContext,
        params: EmptySerializer
    ): UseCaseResult<Unit> {
        // Any payload from a successful fetch is discarded. A failure keeps its throwable, message
        // and log level, with Unit as the third argument.
        return when (val result = tollFreeRegistrationRepository.fetchTollFreeNumberRegistrations(
            context.serviceContext
        )) {
            is Failure -> Failure(result.throwable, result.message, Unit, result.logLevel)
            is Success<*> -> SuccessResult(Unit)
        }
    }

    override val logLevel: LogLevel get() = LogLevelDefaults2.current.useCaseLogLevel

    override val name: String get() = "SyncTollFreeNumberRegistrationsUseCase"

    override fun logAttributes(params: EmptySerializer): Map<String, Any?> = emptyMap()
}
