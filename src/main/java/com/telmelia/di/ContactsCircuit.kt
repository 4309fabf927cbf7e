package com.telmelia.di

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import com.apollographql.apollo.ApolloClient
import com.slack.circuit.foundation.Circuit
import com.slack.circuit.runtime.ui.ui
import com.telmelia.R
import com.telmelia.featurev2.bulkselection.BulkSelectionStateProducer
import com.telmelia.featurev2.contactlist.ContactListPresenter
import com.telmelia.featurev2.contactlist.data.ContactCountLoader
import com.telmelia.featurev2.contactlist.data.ContactItem
import com.telmelia.featurev2.contactlist.data.ContactPagingSource
import com.telmelia.featurev2.contactlist.data.ShareContactsOperation
import com.telmelia.navigation.ContactListScreen
import com.telmelia.storage.room.datasource.ContactsSettingsLocalDataSource
import kotlinx.coroutines.launch
import unnamed.ApplicationScope
import unnamed.ContactListState
import unnamed.ContactsPageQuery
import unnamed.CreateContact
import unnamed.DrawerEvents
import unnamed.OpenContact
import unnamed.OpenSearch
import unnamed.OperationContext2
import unnamed.RetryRequested
import unnamed.SearchTextChanged
import unnamed.SupervisorCoroutineScope

/**
 * The Circuit that ContactListFragment (the Contacts tab) shows its [ContactListScreen] through:
 * [ContactListPresenter], built as the presenter factory
 * (ScreenFactory case 2) builds it: its pages from [ContactPagingSource] (GraphQL ContactsV2, 50 a
 * page), the total and filtered counts, the share operation, the stored sort order
 * ([provideContactSortOrder][com.telmelia.di.kotlininject.provideContactSortOrder]), the bulk
 * selection and the app's dispatchers; whether filters are shown comes from the screen. Its
 * UI (ContactListContentKt) waits, so the screen's UI is drawn from [ContactListState]:
 * the title (a tap opens the side drawer), the search and new-contact buttons, the search field and
 * one row per loaded contact (name, then company); a row's tap, the buttons and the field send the
 * presenter's events.
 */
internal fun contactsCircuit(
    apolloClient: ApolloClient,
    contactsSettings: ContactsSettingsLocalDataSource,
    deleteContacts: com.telmelia.graphql.operation.MutationOperation,
): Circuit {
    val dispatchers = OperationContext2(kotlinx.coroutines.Dispatchers.Main, kotlinx.coroutines.Dispatchers.IO, kotlinx.coroutines.Dispatchers.Default)
    return Circuit.Builder()
        .addPresenterFactory { screen, navigator, _ ->
            if (screen is ContactListScreen) {
                ContactListPresenter(
                    navigator,
                    screen.isFiltersEnabled,
                    { query -> ContactPagingSource(query as ContactsPageQuery, apolloClient) },
                    ContactCountLoader(apolloClient, dispatchers, false),
                    ContactCountLoader(apolloClient, dispatchers, true),
                    deleteContacts,
                    ShareContactsOperation(apolloClient, ApplicationScope(SupervisorCoroutineScope)),
                    unnamed.ContactSortOrderHolder(contactsSettings),
                    BulkSelectionStateProducer,
                    dispatchers,
                )
            } else {
                null
            }
        }
        .addUiFactory { screen, _ ->
            if (screen is ContactListScreen) {
                ui<ContactListState> { state, _ -> ContactListUi(state) }
            } else {
                null
            }
        }
        .build()
}

@androidx.compose.runtime.Composable
private fun ContactListUi(state: ContactListState) {
    val scope = rememberCoroutineScope()
    val contacts = state.contacts()
    Column(modifier = Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(R.string.contacts),
                style = MaterialTheme.typography.titleLarge,
                modifier = Modifier.weight(1f).clickable { scope.launch { DrawerEvents.open() } }.padding(horizontal = 20.dp, vertical = 16.dp),
            )
            IconButton(onClick = { state.eventSink(OpenSearch) }, modifier = Modifier.testTag("contact_list_search_button")) {
                Icon(Icons.Default.Search, contentDescription = stringResource(R.string.search_contacts_hint))
            }
            IconButton(onClick = { state.eventSink(CreateContact) }) {
                Icon(Icons.Default.Add, contentDescription = stringResource(R.string.add_new_contact))
            }
        }
        OutlinedTextField(
            value = state.searchInput,
            onValueChange = { state.eventSink(SearchTextChanged(it)) },
            singleLine = true,
            placeholder = { Text(stringResource(R.string.search_contacts_hint)) },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        )
        if (contacts.loadState.refresh is LoadState.Error) {
            Text(
                text = stringResource(R.string.contact_list_failed_to_load_title),
                modifier = Modifier.clickable { state.eventSink(RetryRequested) }.padding(20.dp),
            )
        }
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            items(contacts.itemCount) { index ->
                val contact = contacts[index] as ContactItem? ?: return@items
                Column(modifier = Modifier.fillMaxWidth().clickable { state.eventSink(OpenContact(contact.id)) }.padding(horizontal = 20.dp, vertical = 10.dp)) {
                    Text(text = contact.name, style = MaterialTheme.typography.bodyLarge)
                    contact.company?.let { Text(text = it, style = MaterialTheme.typography.bodySmall) }
                }
            }
        }
    }
}
