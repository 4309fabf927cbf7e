/*
 * Stores the requested environment's name through the API environment repository's local data
 * source, scoped to the caller's service context, and then reports success.
 */
package com.telmelia.domain.implementation.trust.usecase

import qo.ApiEnvironmentRepository
import unnamed.EnvironmentRequest
import unnamed.SuccessResult
import unnamed.UseCase
import unnamed.UseCaseContext
import unnamed.UseCaseResult

class SetEnvironmentUseCase (
    private val dependencies: ApiEnvironmentRepository
) : UseCase<EnvironmentRequest, Unit> {

    override val name: String
        get() = "SetEnvironmentUseCase"

    override suspend fun onInvoke(context: UseCaseContext, params: EnvironmentRequest): UseCaseResult<Unit> {
        // Only the environment's name is persisted, not the whole environment object, and success
        // is returned whenever this call returns.
        dependencies.localDataSource.setEnvironmentName(
            sc = context.serviceContext,
            environmentName = params.environment.name
        )

        return SuccessResult(Unit)
    }
}
