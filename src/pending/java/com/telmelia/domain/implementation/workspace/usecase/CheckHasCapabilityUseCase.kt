package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.domain.api.usecase.runMeasured
import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import unnamed.ServiceContext
import unnamed.Capability
import unnamed.Feature
import unnamed.LogLevelDefaults2
import unnamed.ObserveHasCapabilityUseCase
import unnamed.SuccessResult
import unnamed.UseCase
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBox

/**
 * Answers once whether the account has the feature in params. It takes only the first value the
 * observing use case emits and does not stay subscribed.
 */
class CheckHasCapabilityUseCase(
    private val capabilityRepository: ObserveHasCapabilityUseCase
) : UseCase<ValueBox<Feature>, Boolean> {
    override suspend fun execute(
        params: ValueBox<Feature>,
        accountId: ServiceContext,
        dispatcher: CoroutineDispatcher,
        scope: CoroutineScope
    ) = runMeasured(this, params, accountId, scope)

    override fun requiredCapabilities(): Set<Capability> = emptySet()

    override suspend fun run(context: UseCaseContext, params: ValueBox<Feature>): UseCaseResult<Boolean> {
        // No emitted value counts as not having the capability.
        val hasCapability =
            capabilityRepository.observeWrapped(params, null).firstOrNull() == true
        return SuccessResult(hasCapability)
    }

    override fun logLevel(): LogLevel = LogLevelDefaults2.current.useCaseLogLevel

    override fun name(): String = "CheckHasCapabilityUseCase"

    override fun logAttributes(params: ValueBox<Feature>): Map<String, Any?> = emptyMap()
}
