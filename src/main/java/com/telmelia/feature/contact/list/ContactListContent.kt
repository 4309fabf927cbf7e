package com.telmelia.feature.contact.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telmelia.R
import com.telmelia.models.contact.Contact

/**
 * The contact list screen: the "Contacts" title (a tap opens the side drawer) with the search button
 * (when [onSearchClick] is given: the contact search sheet) and new-contact button (when
 * [onNewContactClick] is given), the search field,
 * and one row per matching contact (name, then company or first number); a tap on a row gives
 * its contact's id to [onContactClick].
 */
@Composable
fun ContactListContent(
    viewModel: ContactListViewModel,
    onTitleClick: () -> Unit,
    onContactClick: (String) -> Unit = {},
    onSearchClick: (() -> Unit)? = null,
    onNewContactClick: (() -> Unit)? = null,
) {
    val query by viewModel.query.collectAsState()
    val contacts by viewModel.contacts.collectAsState()
    Column(modifier = Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(R.string.contacts),
                style = MaterialTheme.typography.titleLarge,
                modifier = Modifier.weight(1f).clickable(onClick = onTitleClick).padding(horizontal = 20.dp, vertical = 16.dp),
            )
            if (onSearchClick != null) {
                IconButton(onClick = onSearchClick, modifier = Modifier.testTag("contact_list_search_button")) {
                    Icon(Icons.Default.Search, contentDescription = stringResource(R.string.search_contacts_hint))
                }
            }
            if (onNewContactClick != null) {
                IconButton(onClick = onNewContactClick) {
                    Icon(Icons.Default.Add, contentDescription = stringResource(R.string.add_new_contact))
                }
            }
        }
        OutlinedTextField(
            value = query,
            onValueChange = viewModel::onQueryChanged,
            singleLine = true,
            placeholder = { Text(stringResource(R.string.search_contacts_hint)) },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).testTag("contact_list_search"),
        )
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            items(contacts, key = { it.id }) { contact ->
                Column(modifier = Modifier.fillMaxWidth().clickable { onContactClick(contact.id) }.padding(horizontal = 20.dp, vertical = 10.dp)) {
                    Text(text = contact.displayName(), style = MaterialTheme.typography.bodyLarge)
                    val detail = contact.company ?: contact.contactPhoneNumbers.firstOrNull()?.value?.value
                    if (detail != null) {
                        Text(text = detail, style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        }
    }
}

/** First and last name joined; a contact with neither shows its company or first number. */
internal fun Contact.displayName(): String =
    listOfNotNull(firstName, lastName).filter { it.isNotBlank() }.joinToString(" ")
        .ifEmpty { company ?: contactPhoneNumbers.firstOrNull()?.value?.value.orEmpty() }
