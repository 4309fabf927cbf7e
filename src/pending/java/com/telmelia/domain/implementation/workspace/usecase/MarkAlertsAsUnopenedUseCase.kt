package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import unnamed.Alert
import unnamed.CoroutineActionUseCase
import unnamed.Failure
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBox

class MarkAlertsAsUnopenedUseCase(
    private val repository: AccountRepositoryImpl,
) : CoroutineActionUseCase<ValueBox<List<Alert>>, Unit> {

    override val name: String
        get() = "MarkAlertsAsUnopenedUseCase"

    override suspend fun execute(
        context: UseCaseContext,
        params: ValueBox<List<Alert>>
    ): UseCaseResult<Unit> {
        val alertsToUpdate = params.value
        // No timestamp is passed here, unlike when marking alerts as opened.
        val result = repository.markAlertsAsUnopened(context.serviceContext, alertsToUpdate)
        // Failures are returned without logging and keep the repository's throwable, message and
        // log level.
        return when (result) {
            is Failure -> Failure(result.throwable, result.message, Unit, result.logLevel)
            is SuccessResult<Unit> -> SuccessResult(Unit)
        }
    }
}
