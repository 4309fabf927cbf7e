package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import kotlin.time.Clock
import unnamed.Alert
import unnamed.CoroutineActionUseCase
import unnamed.Failure
import unnamed.InstantFormatter
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBox

class MarkAlertsAsOpenedUseCase(
    private val repository: AccountRepositoryImpl,
    private val clock: Clock
) : CoroutineActionUseCase<ValueBox<List<Alert>>, Unit> {

    override val name: String
        get() = "MarkAlertsAsOpenedUseCase"

    override suspend fun execute(
        context: UseCaseContext,
        params: ValueBox<List<Alert>>
    ): UseCaseResult<Unit> {
        val alertsToUpdate = params.value
        // Formats the time once, so every alert in the batch gets the same opened timestamp from
        // the injected clock.
        val nowTs = InstantFormatter.format(clock.now())
        val result = repository.markAlertsAsOpened(context.serviceContext, nowTs, alertsToUpdate)
        // Failures are not logged here. They are rebuilt as Unit results and keep the repository's
        // throwable, message and log level.
        return when (result) {
            is Failure -> Failure(result.throwable, result.message, Unit, result.logLevel)
            is SuccessResult<Unit> -> SuccessResult(Unit)
        }
    }
}
