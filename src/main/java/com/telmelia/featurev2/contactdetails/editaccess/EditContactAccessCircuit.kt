package com.telmelia.featurev2.contactdetails.editaccess

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.PagingSource
import com.apollographql.apollo.ApolloClient
import com.slack.circuit.runtime.Navigator
import com.slack.circuit.runtime.presenter.Presenter
import com.slack.circuit.runtime.screen.Screen
import com.slack.circuit.runtime.ui.Ui
import com.slack.circuit.runtime.ui.ui
import com.telmelia.R
import com.telmelia.featurev2.contactdetails.editaccess.data.AccessLoadOperation
import unnamed.ContactAccessMemberPagingSource
import unnamed.EditContactAccessUiState
import unnamed.Member
import unnamed.OperationContext2
import unnamed.PageCursor2
import unnamed.ContactSharing

/**
 * The contact access edit screen's presenter as Circuit runs it: [presenter] builds its state in the
 * composition's composer.
 */
internal class EditContactAccessCircuitPresenter(
    private val presenter: EditContactAccessPresenter,
) : Presenter<EditContactAccessUiState> {
    @Composable
    override fun present(): EditContactAccessUiState = presenter.present(0, currentComposer) as EditContactAccessUiState
}

/**
 * The presenter of [screen] when it is the contact access edit screen: the contact's access
 * (GraphQL ContactAccess) and what it can be shared with (LoadAccessWorkspace), and the
 * organization's members, 50 a page (ContactAccessMembers); null for other screens.
 */
@Suppress("UNCHECKED_CAST")
fun editContactAccessPresenterOf(
    screen: Screen,
    navigator: Navigator,
    apolloClient: ApolloClient,
    dispatchers: OperationContext2,
): Presenter<*>? = when (screen) {
    is EditContactAccessScreen -> EditContactAccessCircuitPresenter(
        EditContactAccessPresenter(
            screen,
            navigator,
            AccessLoadOperation(apolloClient, dispatchers, 1),
            AccessLoadOperation(apolloClient, dispatchers, 0),
            { ContactAccessMemberPagingSource(apolloClient) as PagingSource<PageCursor2, Any> },
            { ContactAccessMemberPagingSource(apolloClient) as PagingSource<PageCursor2, Any> },
            dispatchers,
        )
    )
    else -> null
}

/** The UI of [screen] when it is the contact access edit screen; null for other screens. */
fun editContactAccessUiOf(screen: Screen): Ui<*>? = when (screen) {
    is EditContactAccessScreen -> ui<EditContactAccessUiState> { state, modifier -> EditContactAccessUi(state, modifier) }
    else -> null
}

/** One row of the access list: [label], checked when [id] is selected; a tap toggles it. */
@Composable
private fun AccessRow(label: String, checked: Boolean, tag: String, onToggle: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onToggle).padding(horizontal = 16.dp).testTag(tag),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(checked = checked, onCheckedChange = { onToggle() })
        Text(label)
    }
}

/**
 * The access edit: the organization, the groups and the members, each with a check box for
 * whether the contact is shared with it, and Save (once something changed); Retry after an error.
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun EditContactAccessUi(state: EditContactAccessUiState, modifier: Modifier) {
    val eventSink = state.eventSink as (EditContactAccessEvent) -> Unit
    val selected = state.selectedIds
    val organizationId = state.organization?.id

    fun toggle(id: String) {
        val groupIds = state.groups.map { it.id }.toSet()
        val isOrganization = id == organizationId
        val entireOrganization = if (isOrganization) id !in selected else organizationId != null && organizationId in selected
        val ids = selected - setOfNotNull(organizationId)
        val toggled = if (isOrganization) ids else if (id in ids) ids - id else ids + id
        eventSink(
            EditContactAccessEvent.UpdateSharing(
                ContactSharing(entireOrganization, toggled.filterTo(LinkedHashSet()) { it in groupIds }, toggled.filterTo(LinkedHashSet()) { it !in groupIds })
            )
        )
    }

    Column(modifier = modifier) {
        state.subtitle?.let { Text(it, modifier = Modifier.padding(16.dp)) }
        if (state.hasError) {
            TextButton(onClick = { eventSink(EditContactAccessEvent.Retry) }) { Text(stringResource(R.string.retry)) }
        }
        val members = state.members.state?.items
        LazyColumn(modifier = Modifier.weight(1f, fill = false)) {
            state.organization?.let { organization ->
                item { AccessRow(organization.title, organization.id in selected, "edit_access_${organization.id}") { toggle(organization.id) } }
            }
            items(state.groups) { group ->
                AccessRow(group.name, group.id in selected, "edit_access_${group.id}") { toggle(group.id) }
            }
            if (members != null) {
                items(members.itemCount) { index ->
                    val member = members[index] as Member?
                    if (member != null) {
                        AccessRow(member.displayName, member.id in selected, "edit_access_${member.id}") { toggle(member.id) }
                    }
                }
            }
        }
        TextButton(
            onClick = { eventSink(EditContactAccessEvent.Save) },
            enabled = state.hasChanges,
            modifier = Modifier.testTag("edit_contact_access_save"),
        ) {
            Text(stringResource(R.string.save))
        }
    }
}
