package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.data.implementation.repository.AccountRepositoryImpl

import kotlinx.coroutines.flow.firstOrNull

import unnamed.PhoneNumber
import unnamed.SearchParams
import unnamed.Success
import unnamed.UseCase
import unnamed.UseCaseContext

internal class SearchNotSelectedInboxesUseCase(
    private val repository: AccountRepositoryImpl,
) : UseCase<SearchParams, List<PhoneNumber>> {

    override suspend fun onInvoke(
        context: UseCaseContext,
        params: SearchParams
    ): Success<List<PhoneNumber>> {
        val inboxes = params.item
        val searchName = params.searchName
        val serviceContext = context.serviceContext

        // Only the first emitted organization is used. A flow that completes empty yields null.
        val organization = repository
            .observeOrganizations(
                serviceContext
            )
            .firstOrNull()

        // With no organization or a null phoneNumberId, the first filter keeps every inbox.
        // Otherwise it drops any inbox with that id. An empty search text keeps all inboxes. Other
        // text drops inboxes with a null name and matches ignoring case, so "ann" keeps "Joanna".
        return Success(
            value = inboxes
                .filter { inbox -> organization?.phoneNumberId?.let { it != inbox.phoneNumberId } ?: true }
                .filter { searchName.isNotEmpty().not() || it.name?.contains(searchName, true) == true }
        )
    }

    override val name: String
        get() = "SearchNotSelectedInboxesUseCase"
}
