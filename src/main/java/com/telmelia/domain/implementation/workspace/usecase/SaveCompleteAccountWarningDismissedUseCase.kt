/*
 * Records whether the complete-account warning was dismissed by passing the boxed flag to the
 * billing repository, then always reports success.
 */
package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.data.implementation.repository.BillingRepositoryImpl
import unnamed.SuccessResult
import unnamed.UseCase
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBox

class SaveCompleteAccountWarningDismissedUseCase(
    private val repository: BillingRepositoryImpl,
) : UseCase<ValueBox<Boolean>, Unit> {

    override val name: String = "SaveCompleteAccountWarningDismissedUseCase"

    override suspend fun onInvoke(context: UseCaseContext, params: ValueBox<Boolean>): UseCaseResult<Unit> {
        // The repository call's outcome is not inspected, so success is returned unless this call
        // throws.
        repository.saveCompleteAccountWarningDismissed(context.serviceContext, params.value)
        return SuccessResult(Unit)
    }
}
