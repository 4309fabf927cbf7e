package com.telmelia.di

import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.slack.circuit.foundation.Circuit
import com.slack.circuit.runtime.CircuitUiState
import com.slack.circuit.runtime.presenter.Presenter
import com.slack.circuit.runtime.presenter.presenterOf
import com.slack.circuit.runtime.ui.Ui
import com.slack.circuit.runtime.ui.ui
import com.telmelia.feature.contact.list.ContactListContent
import com.telmelia.feature.contact.list.ContactListViewModel
import com.telmelia.navigation.ContactDetailScreen
import com.telmelia.navigation.ContactListScreen
import com.telmelia.navigation.ContactNewScreen
import com.telmelia.navigation.ContactSearchScreen
import kotlinx.coroutines.launch
import unnamed.DrawerEvents

/**
 * The Circuit that ContactListFragment (the Contacts tab) shows its [ContactListScreen] through.
 * The KMP list (ContactListPresenter, ContactListContentKt: GraphQL ContactsV2 pages and facets)
 * is not in the build yet, so the screen shows the stored contacts with the contact list of the
 * build (ContactListViewModel and ContactListContent: search over the store, then the server);
 * a tap on a contact goes to its [ContactDetailScreen], the search button to the contact search sheet
 * ([ContactSearchScreen]), the new-contact button to [ContactNewScreen] (as the pending HandleContactEvent's
 * CreateContact does).
 */
internal fun contactsCircuit(): Circuit = Circuit.Builder()
    .addPresenterFactory { screen, navigator, _ ->
        if (screen is ContactListScreen) {
            presenterOf { StoredContactListState(onContactClick = { id -> navigator.goTo(ContactDetailScreen(id)) }, onSearchClick = { navigator.goTo(ContactSearchScreen) },
                onNewContactClick = { navigator.goTo(ContactNewScreen("")) }) }
        } else {
            null
        }
    }
    .addUiFactory { screen, _ ->
        if (screen is ContactListScreen) {
            ui<StoredContactListState> { state, _ ->
                val scope = rememberCoroutineScope()
                ContactListContent(
                    viewModel<ContactListViewModel>(),
                    onTitleClick = { scope.launch { DrawerEvents.open() } },
                    onContactClick = state.onContactClick,
                    onSearchClick = state.onSearchClick,
                    onNewContactClick = state.onNewContactClick,
                )
            }
        } else {
            null
        }
    }
    .build()

internal class StoredContactListState(val onContactClick: (String) -> Unit, val onSearchClick: () -> Unit, val onNewContactClick: () -> Unit) : CircuitUiState
