/*
 * Builds a Circuit that handles only ContactPickerScreen and returns null from both factories for
 * any other screen, so other factories must serve those. The presenter keeps a saveable query,
 * collects the stored contacts that match the trimmed query and maps each to a picker contact. The
 * UI reads ContactPickerState and reports edits and taps through its two lambdas. A tap ends the
 * flow by popping the navigator with the chosen contact as the result.
 */
package com.telmelia.di

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.slack.circuit.foundation.Circuit
import com.slack.circuit.runtime.CircuitUiState
import com.slack.circuit.runtime.presenter.presenterOf
import com.slack.circuit.runtime.ui.ui
import com.telmelia.R
import com.telmelia.domain.implementation.workspace.usecase.ObserveContactsByQueryUseCase
import com.telmelia.feature.contact.list.displayName
import com.telmelia.featurev2.contactpicker.ContactPicker
import com.telmelia.featurev2.contactpicker.ContactPickerScreen
import com.telmelia.models.contact.Contact

/**
 * The Circuit the contact search sheet shows its [ContactPickerScreen] through. ContactPickerPresenter
 * searches the server (SearchContacts, `search/filter`) and
 * its UI is missing; here the picker searches the stored contacts ([ObserveContactsByQueryUseCase]:
 * name, full name, company or number) once the text is not blank, as the presenter searches only a
 * non-blank text, and a tap on a row pops the picker with the contact's [ContactPicker.Result].
 */
internal fun contactPickerCircuit(observeContactsByQueryUseCase: ObserveContactsByQueryUseCase): Circuit = Circuit.Builder()
    .addPresenterFactory { screen, navigator, _ ->
        if (screen is ContactPickerScreen) {
            // presenterOf runs as a composable, so a new ContactPickerState is produced each time
            // the query or results change.
            presenterOf {
                // rememberSaveable keeps the typed text across configuration changes and
                // saved-state restoration, so the search reruns with the same text afterwards.
                var query by rememberSaveable { mutableStateOf("") }
                // produceState is keyed on query, so each edit cancels the previous producer,
                // including its flow collection, and a slower search for older text cannot
                // overwrite the list for newer text; until the first emission the list is empty.
                val results by produceState(emptyList<ContactPicker.Contact>(), query) {
                    // Blank text, such as "" or "   ", clears the list instead of querying every
                    // contact.
                    if (query.isBlank()) {
                        value = emptyList()
                    } else {
                        // The text is trimmed first, so "  ann " searches "ann"; collect keeps
                        // running until the next key change, so later changes to the stored
                        // contacts refresh the visible results.
                        observeContactsByQueryUseCase(query.trim()).collect { contacts -> value = contacts.map { it.toPickerContact() } }
                    }
                }
                // The pop result carries the tapped ContactPicker.Contact back to whichever screen
                // opened the picker.
                ContactPickerState(query, results, onQueryChange = { query = it }, onContactClick = { navigator.pop(ContactPicker.Result(it)) })
            }
        } else {
            // Null tells Circuit this factory does not handle the screen, so the next factory is
            // asked.
            null
        }
    }
    .addUiFactory { screen, _ ->
        if (screen is ContactPickerScreen) {
            // The UI is typed to ContactPickerState and is paired only with the presenter above.
            ui<ContactPickerState> { state, modifier ->
                Column(modifier = modifier.fillMaxSize()) {
                    OutlinedTextField(
                        value = state.query,
                        onValueChange = state.onQueryChange,
                        singleLine = true,
                        placeholder = { Text(stringResource(R.string.search_contacts_hint)) },
                        modifier = Modifier.fillMaxWidth().padding(16.dp).testTag("contact_search_query"),
                    )
                    LazyColumn(modifier = Modifier.fillMaxSize()) {
                        // Rows are keyed by contact id so they keep their identity when the
                        // results change; LazyColumn requires those keys to be unique within one
                        // list.
                        items(state.results, key = { it.id }) { contact ->
                            Text(
                                text = contact.displayName.orEmpty(),
                                style = MaterialTheme.typography.bodyLarge,
                                modifier = Modifier.fillMaxWidth().clickable { state.onContactClick(contact) }.padding(horizontal = 20.dp, vertical = 12.dp),
                            )
                        }
                    }
                }
            }
        } else {
            // As with the presenter factory, null leaves other screens to other UI factories.
            null
        }
    }
    .build()

/**
 * Immutable snapshot handed to the UI; the UI changes the query only through onQueryChange and
 * picks a contact only through onContactClick.
 */
internal class ContactPickerState(
    val query: String,
    val results: List<ContactPicker.Contact>,
    val onQueryChange: (String) -> Unit,
    val onContactClick: (ContactPicker.Contact) -> Unit,
) : CircuitUiState

/** Initials are the first letters of the first and last names. */
private fun Contact.toPickerContact() = ContactPicker.Contact(
    id = id,
    displayName = displayName(),
    sourceIconUrl = sourceIconUrl,
    initials = listOfNotNull(firstName, lastName).mapNotNull { it.firstOrNull()?.uppercaseChar() }.joinToString(""),
    pictureUrl = pictureUrl,
    emails = contactEmails.map { it.value },
    phoneNumbers = contactPhoneNumbers.map { it.value.value },
)
