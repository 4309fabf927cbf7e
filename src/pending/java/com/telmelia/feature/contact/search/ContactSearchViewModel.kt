package com.telmelia.feature.contact.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmelia.domain.implementation.usecase.SearchContactsUseCase
import com.telmelia.sharedui.search.SearchBehaviour
import contactrequests.ContactSearchRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import paging.PagingParams
import searchevents.ContactSearchResultEvent

/**
 * A view model that supports searching for a contact.
 * @property searchUseCase A use case to use when searching for contacts.
 * @property queryFlow A [StateFlow] that emits whenever the user changes their query string.
 * @property searchBehaviour The search behaviour, indicating state and events.
 */
internal class ContactSearchViewModel(
    private val searchUseCase: SearchContactsUseCase,
) : ViewModel() {

    /**
     * The query string we should use for searches.
     */
    private val queryState = MutableStateFlow("")

    /**
     * A [StateFlow] that emits whenever the user changes their query string.
     */
    private val queryFlow = queryState.asStateFlow()

    /**
     * The search behaviour, indicating state and events.
     */
    val searchBehaviour = SearchBehaviour(viewModelScope, ::observeContacts)

    /**
     * Updates the query whenever the search behaviour emits a new search.
     */
    init {
        // Every search event overwrites the query. A StateFlow ignores a value equal to its
        // current one, so repeating the same search does not restart the request.
        searchBehaviour.events.onEach { event ->
            queryState.value = event.search
        }.launchIn(viewModelScope)
    }

    /**
     * Observes contacts matching the given query in the current [queryFlow].
     * @param params The params that control the behaviour of pagination.
     * @return A [Flow] of results for the latest query.
     */
    private fun observeContacts(params: PagingParams): Flow<List<ContactSearchItem>> =
        queryFlow.flatMapLatest {
            // flatMapLatest cancels the request for the previous query when a new one arrives, so
            // only results for the latest query are emitted. The same params apply to every query.
            val request = ContactSearchRequest(it, params)
            searchUseCase.invoke(request, null).map { results ->
                // Each result forwards its selection to the search behaviour.
                results.map { result ->
                    ContactSearchItem(result) { searchBehaviour.dispatch(ContactSearchResultEvent(it)) }
                }
            }
        }
}
