package com.telmelia.feature.contact.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmelia.common.sharingStarted
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.workspace.usecase.FetchContactsByQueryUseCase
import com.telmelia.domain.implementation.workspace.usecase.ObserveContactsByQueryUseCase
import com.telmelia.models.contact.Contact
import contactlist.ContactListAction
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import unnamed.ValueBox

/**
 * The contact list: the stored contacts matching the search text (all of them while it is empty),
 * re-read on every change of the text or the store. A typed search, once the text has rested for
 * [SEARCH_DEBOUNCE_MILLIS], also asks the server; its matches are stored and so join the list.
 */
@OptIn(FlowPreview::class)
class ContactListViewModel(
    private val observeContactsByQueryUseCase: ObserveContactsByQueryUseCase,
    private val fetchContactsByQueryUseCase: FetchContactsByQueryUseCase,
) : ViewModel() {

    /** What the fragment does next: open a contact, the search sheet or the drawer. */
    val actionChannel = Channel<ContactListAction>(Channel.BUFFERED)
    val actions: Flow<ContactListAction> = actionChannel.receiveAsFlow()

    private val mutableQuery = MutableStateFlow("")
    val query: StateFlow<String> = mutableQuery.asStateFlow()

    val contacts: StateFlow<List<Contact>> = mutableQuery
        .map { it.trim() }
        .flatMapLatest { observeContactsByQueryUseCase(it) }
        .stateIn(viewModelScope, sharingStarted, emptyList())

    init {
        // The initial empty text is skipped; a blank text asks the server for nothing.
        mutableQuery.drop(1)
            .debounce(SEARCH_DEBOUNCE_MILLIS)
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .onEach { fetchContactsByQueryUseCase.invokeWithDefaults(ValueBox(it)) }
            .launchIn(viewModelScope)
    }

    fun onQueryChanged(query: String) {
        mutableQuery.value = query
    }

    companion object {
        const val SEARCH_DEBOUNCE_MILLIS = 300L
    }
}
