package com.telmelia.domain.implementation.workspace.usecase

import unnamed.ContactDataSource
import unnamed.RequestResult
import unnamed.UseCase
import unnamed.UseCaseContext
import unnamed.ValueBox

class FetchContactsByQueryUseCase(private val contactRepository: ContactDataSource) :
    UseCase<ValueBox<String>, Unit> {
    override val name: String
        get() = "FetchContactsByQueryUseCase"

    /**
     * The fetched data is dropped; callers learn only success or failure. The query is passed on
     * unchecked, even when empty.
     */
    override suspend fun onInvoke(
        context: UseCaseContext,
        params: ValueBox<String>
    ): RequestResult<Unit> =
        contactRepository.fetchContactsByQuery(
            context.serviceContext,
            query = params.value
        ).map { }
}
