/*
 * Asks the account repository to fetch system users with the caller's service context, taking no
 * parameters and reporting only whether that call succeeded.
 */
package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.domain.api.usecase.CoroutineUseCase
import unnamed.EmptySerializer
import unnamed.Failure
import unnamed.Success
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult

class SyncSystemUsersUseCase(
    private val repository: AccountRepositoryImpl
) : CoroutineUseCase<EmptySerializer, Unit> {
    override val name: String get() = "SyncSystemUsersUseCase"

    override suspend fun onInvoke(
        context: UseCaseContext,
        params: EmptySerializer
    ): UseCaseResult<Unit> {
        val serviceContext = context.serviceContext
        val result = repository.fetchSystemUsers(serviceContext)
        // A failure is rebuilt with its throwable, message and log level but a Unit value, and any
        // success payload is dropped.
        return when (result) {
            is Failure -> Failure(result.throwable, result.message, Unit, result.logLevel)
            is Success -> SuccessResult(Unit)
        }
    }

}
