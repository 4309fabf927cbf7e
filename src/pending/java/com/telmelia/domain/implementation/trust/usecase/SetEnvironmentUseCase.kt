package com.telmelia.domain.implementation.trust.usecase

import unnamed.EnvironmentDependencies
import unnamed.SiftConfigHolder
import unnamed.SuccessResult
import unnamed.UseCase
import unnamed.UseCaseContext
import unnamed.UseCaseResult

class SetEnvironmentUseCase (
    private val dependencies: EnvironmentDependencies
) : UseCase<SiftConfigHolder, Unit> {

    override val name: String
        get() = "SetEnvironmentUseCase"

    /**
     * Only the environment's name is stored, not the whole config holder. Success is returned once
     * the local data source call returns.
     */
    override suspend fun onInvoke(context: UseCaseContext, params: SiftConfigHolder): UseCaseResult {
        dependencies.localDataSource.setEnvironmentName(
            context = context.serviceContext,
            environmentName = params.environment.name
        )

        return SuccessResult(Unit)
    }
}
