/*
 * Marks a list of alerts as opened and stamps them with the current time. The time comes from the
 * injected clock and is formatted to a string before the repository call. The repository result is
 * then reduced to a Unit result: a failure keeps its throwable, message and log level, and a
 * success carries nothing back.
 */
package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import kotlin.time.Clock
import unnamed.AlertId
import unnamed.UseCase
import unnamed.Failure
import unnamed.InstantFormatter
import unnamed.Success
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBox

class MarkAlertsAsOpenedUseCase(
    private val repository: AccountRepositoryImpl,
    private val clock: Clock
) : UseCase<ValueBox<List<AlertId>>, Unit> {

    override val name: String
        get() = "MarkAlertsAsOpenedUseCase"

    override suspend fun onInvoke(
        context: UseCaseContext,
        params: ValueBox<List<AlertId>>
    ): UseCaseResult<Unit> {
        val alertsToUpdate = params.value
        // The time is read from the injected clock rather than taken inline, so the timestamp is
        // whatever that clock reports.
        val nowTs = InstantFormatter.format(clock.now())
        // Each AlertId is unwrapped to its raw value before it reaches the repository.
        val result = repository.markAlertsAsOpened(context.serviceContext, nowTs, alertsToUpdate.map { it.value })
        return when (result) {
            is Failure -> Failure(result.throwable, result.message, Unit, result.logLevel)
            is Success -> SuccessResult(Unit)
        }
    }
}
