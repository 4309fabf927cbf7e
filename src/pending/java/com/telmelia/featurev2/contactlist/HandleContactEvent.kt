/*
 * Routes each contact list event to navigation, selection, filter, deletion, flash message or
 * refresh handling. Most branches read and write the passed TraceableState holders through
 * property delegates, so an assignment here updates the shared screen state directly. Groups of
 * writes that belong together are wrapped in Snapshot.withMutableSnapshot so they apply as one
 * change. Selection edits are forwarded as events to the selection view state's event sink rather
 * than made here. Deletion and refresh work goes to ContactListPresenter helpers along with the
 * same state holders. Refresh, retry and the refusal flash messages run in child coroutines of the
 * receiver scope.
 */
package com.telmelia.featurev2.contactlist

import androidx.compose.runtime.snapshots.Snapshot
import com.telmelia.featurev2.contactlist.filters.ContactFiltersScreen
import com.telmelia.navigation.ContactDetailScreen
import com.telmelia.navigation.ContactFilterScreen
import com.telmelia.navigation.ContactNewScreen
import com.telmelia.navigation.ContactSearchScreen
import com.telmelia.navigation.ContactSortOrder
import com.telmelia.navigation.ContactTagFilterScreen
import com.telmelia.ui.flashmessage.createFlashMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AllMatches
import unnamed.ApplyFilters
import unnamed.AsyncDataSource
import unnamed.BulkActionClicked
import unnamed.BulkActionConfirmed
import unnamed.BulkActionDismissed
import unnamed.ClearSelection
import unnamed.ClearSelectionClicked
import unnamed.ContactFilterInput
import unnamed.ContactFilterMapper
import unnamed.ContactIds
import unnamed.ContactIdsSource
import unnamed.ContactListEvent
import unnamed.ContactListStrings
import unnamed.ContactSelectionToggled
import unnamed.ContactSelectionUpdated
import unnamed.CreateContact
import unnamed.DeleteClicked
import unnamed.DeleteConfirmed
import unnamed.DeleteDismissed
import unnamed.FlashMessage
import unnamed.FlashMessageDismissed
import unnamed.OpenContact
import unnamed.OpenSearch
import unnamed.RefreshAction
import unnamed.RetryRequested
import unnamed.SearchTextChanged
import unnamed.SelectAll
import unnamed.SelectAllClicked
import unnamed.SelectionViewState
import unnamed.ShowContactTagFilter
import unnamed.ShowFilterScreen
import unnamed.SortMenuDismissed
import unnamed.ToggleContactSelection
import unnamed.TraceableState
import unnamed.UpdateContactSelection
import unnamed.ValueProvider
import unnamed.ValueSetter

internal suspend fun CoroutineScope.handleContactEvent(
    event: ContactListEvent,
    presenter: ContactListPresenter,
    selectionViewState: SelectionViewState,
    selectionCount: Int,
    searchTextState: TraceableState<String>,
    pendingDeletionContactIdState: TraceableState<String?>,
    isDeleteConfirmVisibleState: TraceableState<Boolean>,
    contactFiltersState: TraceableState<ContactList.ContactFilters>,
    isLoadedState: TraceableState<Boolean>,
    isContactsQueryEnabled: ValueProvider<Boolean>,
    filterInputState: TraceableState<ContactFilterInput>,
    sortOrderState: TraceableState<ContactSortOrder?>,
    dataSource: ValueSetter<AsyncDataSource>,
    flashMessageState: TraceableState<FlashMessage?>,
    filterScreenState: TraceableState<ContactFilterScreen?>,
    isBulkActionConfirmVisibleState: TraceableState<Boolean>,
    sortMenuState: TraceableState<Any?>,
) {
    val navigator = presenter.navigator
    val selectionState = selectionViewState.selectionState
    // These delegated locals read and write the holders' current values; pendingDeletionContactId
    // is a val, so this handler only reads it.
    var searchText by searchTextState
    val pendingDeletionContactId by pendingDeletionContactIdState
    var isDeleteConfirmVisible by isDeleteConfirmVisibleState
    var contactFilters by contactFiltersState
    var filterInput by filterInputState
    var filterScreen by filterScreenState
    var isBulkActionConfirmVisible by isBulkActionConfirmVisibleState
    var sortMenu by sortMenuState

    when (event) {
        is CreateContact -> navigator.goTo(ContactNewScreen(""))

        is SearchTextChanged -> searchText = event.text

        is OpenContact -> navigator.goTo(ContactDetailScreen(event.contactId))

        OpenSearch -> navigator.goTo(ContactSearchScreen)

        is ContactSelectionToggled -> {
            // Clearing any pending single-contact deletion before the toggle stops a later
            // DeleteConfirmed from deleting that one contact instead of the selection.
            Snapshot.withMutableSnapshot {
                ContactListPresenter.resetPendingDeletion(pendingDeletionContactIdState)
            }
            selectionViewState.eventSink(ToggleContactSelection(event.contactId))
        }

        is ContactSelectionUpdated ->
            selectionViewState.eventSink(UpdateContactSelection(event.contactId))

        SelectAllClicked -> selectionViewState.eventSink(SelectAll)

        ClearSelectionClicked -> selectionViewState.eventSink(ClearSelection)

        is DeleteConfirmed -> {
            // Only the dialog flag changes in this snapshot, so pendingDeletionContactId still
            // holds its value when it is read next.
            Snapshot.withMutableSnapshot {
                isDeleteConfirmVisible = false
            }
            val contactId = pendingDeletionContactId
            // toMap takes a copy, so the IDs chosen below stay fixed even if the selection state
            // changes while the deletion runs.
            val userSelections = selectionState.userSelections.toMap()

            // Deletes the pending contact if there is one, otherwise the current selection.
            val contactIdsSource: ContactIdsSource = if (contactId != null) {
                ContactIds(listOf(contactId))
            } else if (selectionState.isSelectAllActivated) {
                // With select-all on, entries set to false are contacts the user unticked, sent as
                // exclusions from every match of the current filters and search text. For example
                // {a=true, b=false} excludes only b.
                AllMatches(
                    contactsFilters = ContactFilterMapper.buildFilters(contactFilters, searchText),
                    excludeIds = userSelections.filterValues { !it }.keys.toList(),
                )
            } else {
                // Without select-all only entries set to true are deleted, so {a=true, b=false}
                // deletes just a; an empty map gives an empty list.
                ContactIds(contactIds = userSelections.filterValues { it }.keys.toList())
            }

            // The chosen source is passed with the state holders the helper works on.
            ContactListPresenter.deleteSelectedContacts(
                presenter,
                selectionViewState,
                pendingDeletionContactIdState,
                isLoadedState,
                isContactsQueryEnabled,
                filterInputState,
                sortOrderState,
                dataSource,
                flashMessageState,
                contactIdsSource,
            )
        }

        is ShowFilterScreen ->
            filterScreen = event.screen ?: ContactFiltersScreen(contactFilters)

        is ShowContactTagFilter -> {
            // Tag entries are keyed by template and hold the current value. If no template key
            // matches the event, nothing happens and the filter screen stays as it was.
            val entry = contactFilters.tags.entries.firstOrNull { it.key.key == event.templateKey }
            if (entry != null) {
                val template = entry.key
                filterScreen = ContactTagFilterScreen(template.key, template.name, entry.value)
            }
        }

        is ApplyFilters -> {
            // Closing the screen, storing the filters and rebuilding the query input apply as one
            // snapshot, so no reader sees the new filters next to stale query input. The current
            // search text is merged in, so applying filters keeps the search.
            Snapshot.withMutableSnapshot {
                filterScreen = null
                contactFilters = event.filters
                filterInput = ContactFilterMapper.buildFilters(event.filters, searchText)
            }
        }

        // The message is cleared directly here, not in a new coroutine.
        FlashMessageDismissed -> ContactListPresenter.setFlashMessage(flashMessageState, null)

        RefreshAction -> {
            // The refresh runs in a child coroutine so the handler returns at once.
            launch {
                ContactListPresenter.refreshScreen(
                    isLoadedState,
                    presenter,
                    isContactsQueryEnabled,
                    filterInputState,
                    sortOrderState,
                    dataSource,
                )
            }
        }

        RetryRequested -> {
            launch {
                // The data source is read when the coroutine runs, so the retry goes to whichever
                // source the holder has then.
                dataSource.value.retry()
            }
        }

        DeleteClicked -> {
            // A count below 1 means nothing is selected, so a flash message asks for a selection
            // instead of opening the confirm dialog.
            if (selectionCount < 1) {
                launch {
                    ContactListPresenter.setFlashMessage(
                        flashMessageState,
                        createFlashMessage(ContactListStrings.selectionRequiredMessage.value),
                    )
                }
            } else {
                isDeleteConfirmVisible = true
            }
        }

        DeleteDismissed -> {
            // The dialog is hidden and any pending single-contact deletion dropped together, so a
            // later confirm falls back to the selection.
            Snapshot.withMutableSnapshot {
                isDeleteConfirmVisible = false
                ContactListPresenter.resetPendingDeletion(pendingDeletionContactIdState)
            }
        }

        BulkActionClicked -> {
            // Bulk actions need at least one selected contact and are refused while select-all is
            // on, each refusal with its own message; only an explicit selection opens the
            // confirmation.
            if (selectionCount < 1) {
                launch {
                    ContactListPresenter.setFlashMessage(
                        flashMessageState,
                        createFlashMessage(ContactListStrings.selectionRequiredMessage.value),
                    )
                }
            } else if (selectionState.isSelectAllActivated) {
                launch {
                    ContactListPresenter.setFlashMessage(
                        flashMessageState,
                        createFlashMessage(ContactListStrings.selectAllActiveMessage.value),
                    )
                }
            } else {
                isBulkActionConfirmVisible = true
            }
        }

        BulkActionDismissed -> {
            isBulkActionConfirmVisible = false
        }

        BulkActionConfirmed -> {
            // The dialog is hidden first; the refresh is called directly here, not launched as in
            // the RefreshAction branch.
            isBulkActionConfirmVisible = false
            ContactListPresenter.refreshScreen(
                isLoadedState,
                presenter,
                isContactsQueryEnabled,
                filterInputState,
                sortOrderState,
                dataSource,
            )
        }

        SortMenuDismissed -> {
            sortMenu = null
        }
    }
}
