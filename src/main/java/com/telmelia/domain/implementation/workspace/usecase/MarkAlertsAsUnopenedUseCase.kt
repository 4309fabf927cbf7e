/*
 * Asks the repository to mark the given alerts as unopened. Unlike the opened case, no timestamp
 * is sent. The result is reduced to Unit, and a failure keeps its throwable, message and log
 * level.
 */
package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import unnamed.AlertId
import unnamed.UseCase
import unnamed.Failure
import unnamed.Success
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBox

class MarkAlertsAsUnopenedUseCase(
    private val repository: AccountRepositoryImpl,
) : UseCase<ValueBox<List<AlertId>>, Unit> {

    override val name: String
        get() = "MarkAlertsAsUnopenedUseCase"

    override suspend fun onInvoke(
        context: UseCaseContext,
        params: ValueBox<List<AlertId>>
    ): UseCaseResult<Unit> {
        val alertsToUpdate = params.value
        // The AlertId list is passed as it is, without unwrapping each id to its value.
        val result = repository.markAlertsAsUnopened(context.serviceContext, alertsToUpdate)
        return when (result) {
            is Failure -> Failure(result.throwable, result.message, Unit, result.logLevel)
            is Success -> SuccessResult(Unit)
        }
    }
}
