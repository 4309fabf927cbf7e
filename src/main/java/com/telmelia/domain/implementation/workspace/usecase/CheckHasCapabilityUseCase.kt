/*
 * Answers once whether a capability is present by reading the first value from the observing use
 * case and returning it as a successful Boolean result. Reading only the first emission makes this
 * a one-shot check, not a subscription.
 */
package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.flow.firstOrNull
import unnamed.CapabilityType
import unnamed.LogLevelDefaults2
import unnamed.ObserveHasCapabilityUseCase
import unnamed.SuccessResult
import unnamed.UseCase
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBox

class CheckHasCapabilityUseCase(
    private val capabilityRepository: ObserveHasCapabilityUseCase
) : UseCase<ValueBox<CapabilityType>, Boolean> {
    /**
     * Every normal return is a SuccessResult, so a missing capability reads as false rather than
     * as a failure.
     */
    override suspend fun onInvoke(context: UseCaseContext, params: ValueBox<CapabilityType>): UseCaseResult<Boolean> {
        // No emitted value counts as not having the capability.
        val hasCapability =
            capabilityRepository.observeWrapped(params, null).firstOrNull() == true
        return SuccessResult(hasCapability)
    }

    override val logLevel: LogLevel get() = LogLevelDefaults2.current.useCaseLogLevel

    override val name: String get() = "CheckHasCapabilityUseCase"
}
