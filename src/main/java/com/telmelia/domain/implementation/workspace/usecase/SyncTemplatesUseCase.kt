/*
 * Asks the contact data source to fetch contact item templates with the caller's service context,
 * taking no parameters and reporting only success or failure.
 */
package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.domain.api.usecase.CoroutineUseCase
import unnamed.ContactDataSource
import unnamed.EmptySerializer
import unnamed.Failure
import unnamed.Success
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult

class SyncTemplatesUseCase(
    private val repository: ContactDataSource
) : CoroutineUseCase<EmptySerializer, Unit> {
    override val name: String get() = "SyncTemplatesUseCase"

    override suspend fun onInvoke(
        context: UseCaseContext,
        params: EmptySerializer
    ): UseCaseResult<Unit> {
        val serviceContext = context.serviceContext
        val result = repository.fetchContactItemTemplates(serviceContext)
        // The failure's details carry over into a Unit-typed Failure, while a success's payload is
        // discarded.
        return when (result) {
            is Failure -> Failure(result.throwable, result.message, Unit, result.logLevel)
            is Success -> SuccessResult(Unit)
        }
    }

}
