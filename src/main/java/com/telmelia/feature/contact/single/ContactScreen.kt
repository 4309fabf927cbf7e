package com.telmelia.feature.contact.single

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telmelia.R
import unnamed.ContactAddItem
import unnamed.ContactFieldItem
import unnamed.ContactScreenState.Tab
import unnamed.Generic
import unnamed.Property

/**
 * The contact screen: a back row (with the more-options action), the contact's name and company, the details and notes
 * tabs; the details tab shows [detailItems], the rows GetContactDetailUseCase builds (each under its title, with its
 * value and the value's suffix). A tap on a field row offers its actions, the add row adds a property; a tap on the
 * name edits it, and one on Photo picks the contact's photo. Call and Message under the name act on the contact's
 * number (several: ContactPhoneNumberPickerDialog
 * asks which).
 */
@Composable
internal fun ContactScreen(
    viewModel: ContactViewModel,
    detailItems: List<ContactFieldItem>,
    onBackClick: () -> Unit,
    onMoreClick: () -> Unit,
    onItemClick: (Generic) -> Unit = {},
    onAddClick: () -> Unit = {},
    onNameClick: () -> Unit = {},
    onTabSelected: (Tab) -> Unit = {},
    notesContent: @Composable () -> Unit = {},
    onCallClick: () -> Unit = {},
    onMessageClick: () -> Unit = {},
    onSaveClick: () -> Unit = {},
    onAvatarClick: () -> Unit = {},
) {
    val state by viewModel.state.collectAsState()
    Column(modifier = Modifier.fillMaxSize()) {
        Row {
            Text(
                text = "←",
                style = MaterialTheme.typography.titleLarge,
                modifier = Modifier.clickable(onClick = onBackClick).padding(horizontal = 20.dp, vertical = 12.dp),
            )
            Text(
                text = "⋮",
                style = MaterialTheme.typography.titleLarge,
                modifier = Modifier.clickable(onClick = onMoreClick).padding(horizontal = 20.dp, vertical = 12.dp),
            )
            // Save, while the contact is new (not stored yet).
            if (state.isSaveButtonVisible) {
                Text(
                    text = stringResource(R.string.save),
                    style = MaterialTheme.typography.titleMedium,
                    modifier = Modifier.clickable(onClick = onSaveClick).padding(horizontal = 20.dp, vertical = 12.dp),
                )
            }
        }
        // The contact's photo: a tap picks a new one.
        Text(
            text = stringResource(R.string.profile_photo),
            style = MaterialTheme.typography.labelLarge,
            modifier = Modifier.clickable(onClick = onAvatarClick).padding(horizontal = 20.dp, vertical = 8.dp),
        )
        Text(
            text = state.contactName.orEmpty(),
            style = MaterialTheme.typography.headlineSmall,
            modifier = Modifier.clickable(onClick = onNameClick).padding(horizontal = 20.dp),
        )
        state.company?.let {
            Text(text = it, style = MaterialTheme.typography.bodyMedium, modifier = Modifier.padding(horizontal = 20.dp))
        }
        // Call and Message (the contact's number, or the one picked of several), while it has one.
        if (state.isMessageButtonEnabled) {
            Row {
                listOf(R.string.call to onCallClick, R.string.message to onMessageClick).forEach { (title, onClick) ->
                    Text(
                        text = stringResource(title),
                        style = MaterialTheme.typography.labelLarge,
                        modifier = Modifier.clickable(onClick = onClick).padding(horizontal = 20.dp, vertical = 8.dp),
                    )
                }
            }
        }
        // The details and notes tabs, in pager order.
        Row(modifier = Modifier.padding(top = 12.dp)) {
            listOf(Tab.CONTACT_DETAILS to R.string.details, Tab.CONTACT_NOTES to R.string.notes).forEach { (tab, title) ->
                Text(
                    text = stringResource(title),
                    style = if (state.selectedTab == tab) MaterialTheme.typography.titleMedium else MaterialTheme.typography.bodyMedium,
                    modifier = Modifier.clickable { onTabSelected(tab) }.padding(horizontal = 20.dp, vertical = 8.dp),
                )
            }
        }
        if (state.selectedTab == Tab.CONTACT_NOTES) {
            notesContent()
            return@Column
        }
        Column(modifier = Modifier.fillMaxWidth().padding(top = 12.dp)) {
            detailItems.forEach { item ->
                when (item) {
                    is Generic -> DetailRow(item.name, item.value.orEmpty(), Modifier.clickable { onItemClick(item) })
                    is Property -> DetailRow(item.name, listOfNotNull(item.value, item.valueSuffix?.takeIf { it.isNotEmpty() }).joinToString(" · "))
                    is ContactAddItem -> Text(
                        text = stringResource(R.string.add_a_property),
                        style = MaterialTheme.typography.labelLarge,
                        modifier = Modifier.fillMaxWidth().clickable(onClick = onAddClick).padding(horizontal = 20.dp, vertical = 12.dp),
                    )
                }
            }
        }
    }
}

/** One row of the details tab: its title over its value. */
@Composable
private fun DetailRow(title: String, value: String, modifier: Modifier = Modifier) {
    Column(modifier = Modifier.fillMaxWidth().then(modifier).padding(horizontal = 20.dp, vertical = 8.dp)) {
        Text(text = title, style = MaterialTheme.typography.bodySmall)
        Text(text = value, style = MaterialTheme.typography.bodyLarge)
    }
}
