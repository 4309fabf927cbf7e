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
import com.telmelia.models.contact.Contact
import unnamed.ContactItem2
import unnamed.DefaultAccount
import unnamed.MemberParticipant
import unnamed.ObjectTypeVariantTwo
import unnamed.ContactScreenState.Tab

/**
 * The contact screen: a back row (with the more-options action), the contact's name and company, the details and notes
 * tabs; the details tab shows its phone numbers,
 * emails, then its other items (each under its item's name, or "Phone" / "Email" when that is blank; deleted items left
 * out), as the details tab lists them for a contact. A tap on an item offers its actions; a tap on the name edits it.
 * Call and Message under the name act on the contact's number (several: ContactPhoneNumberPickerDialog asks which).
 */
@Composable
internal fun ContactScreen(
    viewModel: ContactViewModel,
    onBackClick: () -> Unit,
    onMoreClick: () -> Unit,
    onItemClick: (ContactItem2) -> Unit = {},
    onNameClick: () -> Unit = {},
    onTabSelected: (Tab) -> Unit = {},
    notesContent: @Composable () -> Unit = {},
    onCallClick: () -> Unit = {},
    onMessageClick: () -> Unit = {},
    onSaveClick: () -> Unit = {},
) {
    val state by viewModel.state.collectAsState()
    val items = (state.contact as? Contact)?.items.orEmpty()
        .filter { it.deletedAt == null }
        .sortedBy { when (it.type) { DefaultAccount -> 0; ObjectTypeVariantTwo -> 1; else -> 2 } }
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
            items.forEach { item ->
                Column(modifier = Modifier.fillMaxWidth().clickable { onItemClick(item) }.padding(horizontal = 20.dp, vertical = 8.dp)) {
                    val label = when (item.type) { DefaultAccount -> R.string.phone; ObjectTypeVariantTwo -> R.string.email; else -> null }
                    Text(text = item.name.ifBlank { label?.let { stringResource(it) }.orEmpty() }, style = MaterialTheme.typography.bodySmall)
                    Text(text = item.value.orEmpty(), style = MaterialTheme.typography.bodyLarge)
                }
            }
            // A member's numbers, then its email, as the details tab lists a member's (GetContactDetailUseCase).
            (state.contact as? MemberParticipant)?.let { member ->
                (member.e164PhoneNumbers.filterNotNull().map { R.string.phone to it } + (R.string.email to member.email)).forEach { (label, value) ->
                    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp)) {
                        Text(text = stringResource(label), style = MaterialTheme.typography.bodySmall)
                        Text(text = value, style = MaterialTheme.typography.bodyLarge)
                    }
                }
            }
        }
    }
}
