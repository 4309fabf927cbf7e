/*
 * Runs a contact search through the data source, using the request's service context and the boxed
 * string as the search term. Whatever the search returns is dropped: a Failure is handed back
 * unchanged and a Success becomes a success carrying Unit.
 */
package com.telmelia.domain.implementation.workspace.usecase

import unnamed.ContactDataSource
import unnamed.Failure
import unnamed.Success
import unnamed.SuccessResult
import unnamed.UseCase
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBox

class FetchContactsByQueryUseCase(private val contactRepository: ContactDataSource) :
    UseCase<ValueBox<String>, Unit> {
    /** The contact source the query goes to, for callers that look a contact up themselves. */
    internal val contactSource: ContactDataSource get() = contactRepository

    override val name: String
        get() = "FetchContactsByQueryUseCase"

    /**
     * The when has no else branch, so it compiles only if Failure and Success cover every result
     * type. The caller learns only whether the fetch worked, never what it found.
     */
    override suspend fun onInvoke(
        context: UseCaseContext,
        params: ValueBox<String>
    ): UseCaseResult<Unit> =
        when (
            val result = contactRepository.fetchContactsByQuery(
                context.serviceContext,
                searchTerm = params.value
            )
        ) {
            is Failure -> result
            is Success -> SuccessResult(Unit)
        }
}
