/*
 * Builds the contact list screen state for a Compose UI and handles its events. `present` holds
 * the filter, search, sort order, flash message and delete confirmation state. It feeds the filter
 * input and the mapped sort order into a paged contact query and collects the total count and
 * facet count streams. UI events pass through an event sink, which launches the latest handler in
 * an event scope. The handler navigates, changes state, drives the bulk selection or deletes
 * contacts, and a deletion that succeeds clears the selection and refreshes the screen. Search
 * text reaches the query only after a 400 ms wait, and every composition returns one
 * ContactListState.
 */
package com.telmelia.featurev2.contactlist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import com.telmelia.featurev2.bulkselection.BulkSelectionStateProducer as BulkSelectionPresenter
import com.telmelia.featurev2.contactlist.data.ContactFacetLoader
import com.telmelia.graphql.operation.MutationOperation as ContactListDataSource
import com.telmelia.graphql.operation.MutationOperation as DeleteContactsOperation
import com.telmelia.graphql.operation.execute
import com.telmelia.graphql.pagination.collectPagedItems
import com.telmelia.graphql.pagination.rememberPagingFlow
import com.telmelia.navigation.ContactFilterScreen
import com.telmelia.navigation.ContactSortOrder
import com.telmelia.ui.flashmessage.flashMessageFrom

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds
import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional.Present
import com.telmelia.featurev2.contactlist.filters.ContactFiltersScreen
import com.telmelia.graphql.operation.emitDefault
import com.telmelia.navigation.ContactDetailScreen
import com.telmelia.navigation.ContactNewScreen
import com.telmelia.navigation.ContactSearchScreen
import unnamed.ApplyFilters
import unnamed.ClearSelectionClicked
import unnamed.ContactIds
import unnamed.ContactSelectionToggled
import unnamed.CreateContact
import unnamed.DeleteClicked
import unnamed.DeleteConfirmed
import unnamed.DeleteDismissed
import unnamed.FlashMessageDismissed
import unnamed.OpenContact
import unnamed.OpenSearch
import unnamed.RefreshAction
import unnamed.RetryRequested
import unnamed.SearchTextChanged
import unnamed.SelectAllClicked
import unnamed.ShowFilterScreen
import unnamed.ToggleItemSelection
import unnamed.ToggleSelectAll
import unnamed.isAllSelected
import unnamed.isActive
import unnamed.isSelectionMode
import unnamed.selectedItems
import unnamed.selection
import unnamed.size

import unnamed.ClearSelectionEvent
import unnamed.ContactIdsSource
import unnamed.ContactListState
import unnamed.ContactsPageQuery
import unnamed.FlashMessage
import unnamed.LaunchedTask
import unnamed.LocalCircuitTracer
import unnamed.LocalScopeContext
import unnamed.LocalScopeSource
import unnamed.PageConfig
import unnamed.PropertyHolder
import unnamed.SelectionState2
import unnamed.ValueProvider
import com.slack.circuit.runtime.Navigator as SessionRepository
import androidx.compose.runtime.snapshots.Snapshot as StateSnapshot
import unnamed.CoroutineDispatchers as TraceableState
import unnamed.ContactSortOrderHolder as TypedHolder
import unnamed.ViewFactory2
import unnamed.PagingSourceFactory as ViewModelFactory2
import unnamed.collectState
import unnamed.createEventScope
import unnamed.deleteContactsErrorText
import unnamed.isLoadedEmpty
import com.slack.circuit.retained.rememberRetained
import unnamed.rememberScope
import unnamed.unexpectedState

import com.telmelia.graphql.api.type.ContactSortOrder as ApiContactSortOrder

/**
 * Contacts are paged through contactSource, while contactsQuery supplies the total count and
 * facetQuery the counts for the current filters. Deletions go through repository, and dispatcher
 * both stores and reloads the sort order.
 */
internal class ContactListPresenter(
    private val navigator: SessionRepository,
    private val isEnabled: Boolean,
    private val contactSource: ViewModelFactory2,
    private val contactsQuery: ContactFacetLoader<Int>,
    private val facetQuery: ContactFacetLoader<Pair<*, *>>,
    private val repository: DeleteContactsOperation,
    contactListDataSource: ContactListDataSource,
    private val dispatcher: TypedHolder,
    bulkSelectionPresenter: BulkSelectionPresenter,
    private val scopeOwner: TraceableState,
) : ViewFactory2 {

    /** Where the sort order setting is read from. */
    internal val sortOrderSettings: TypedHolder
        get() = dispatcher

    /** The stored sort order. */
    internal suspend fun presentContactSortOrder(): ContactSortOrder = loadContactSortOrder(this)

    /**
     * Filters, search text, sort order and the refresh flag use rememberRetained, so they outlive
     * a recreated composition. The flash message, confirmation flag and pending single deletion
     * use remember and start fresh.
     */
    @Composable
    override fun present(): ContactListState {
        val tracer = LocalCircuitTracer.current
        var showFilterScreen by rememberRetained { PropertyHolder<ContactFilterScreen?>(null, tracer) }
        var appliedFilters by rememberRetained { PropertyHolder(ContactList.ContactFilters(), tracer) }
        // Each initializer reads the holder above it, so filter input starts from the applied
        // filters and the search box starts from the filter input's text. The three begin
        // consistent only in this order.
        var filterInput by rememberRetained { PropertyHolder(appliedFilters.toFilterInput(), tracer) }
        var searchInputText by rememberRetained { PropertyHolder(filterInput.searchText.orEmpty(), tracer) }
        var flashMessage by remember { PropertyHolder<FlashMessage?>(null, tracer) }
        var isDeleteContactsConfirmationVisible by remember { PropertyHolder(false, tracer) }
        var isManageAccessVisible by remember { PropertyHolder(false, tracer) }
        var contactAction by remember { PropertyHolder<Any?>(null, tracer) }
        var pendingContactIdToDelete by remember { PropertyHolder<String?>(null, tracer) }
        // Starts false so the first refreshScreen call skips contacts.refresh().
        var isSubsequentRefresh by rememberRetained { PropertyHolder(false, tracer) }
        var contactSortOrder by rememberRetained {
            @Suppress("UNCHECKED_CAST")
            ContactSortOrderFunction(tracer, this)() as PropertyHolder<ContactSortOrder>
        }

        val scope = rememberScope(scopeOwner)
        // sortOrder and filterInput together form the ContactsPageQuery, so changing either one
        // gives rememberPagingFlow a different query.
        val sortOrder = when (contactSortOrder) {
            ContactSortOrder.FIRST_NAME -> ApiContactSortOrder.FIRST_NAME
            ContactSortOrder.LAST_NAME -> ApiContactSortOrder.LAST_NAME
        }
        val contacts by collectPagedItems(
            rememberPagingFlow(ContactsPageQuery(filterInput, sortOrder), PageConfig(50, 50), contactSource, scope),
            scopeOwner,
        )

        // contactCount stays null until the first emission, and the empty-state check in the
        // returned state relies on that null.
        val contactCount by collectState(contactsQuery.data, null)
        val contactsError by collectState(contactsQuery.error, null)
        // A missing count is shown as 0.
        val totalCount = contactCount ?: 0
        val facetCounts by collectState(facetQuery.data, null)

        // This uses the raw searchInputText, not the delayed filterInput, so filtering turns true
        // on the first keystroke, before the query itself changes.
        val isFiltering by remember {
            derivedStateOf { searchInputText.isNotEmpty() || appliedFilters != ContactList.ContactFilters() }
        }
        // With a total of 120 and 30 loaded matches while filtering, this yields 30; without
        // filtering it yields 120. The keys rebuild it when a count, the input or the loaded size
        // changes.
        val selectableCount by remember(totalCount, facetCounts, filterInput, contacts.size) {
            derivedStateOf { if (isFiltering) contacts.size else totalCount }
        }
        val bulkSelection = BulkSelectionPresenter.rememberSelection(selectableCount)
        // Until updateContactCountText sets a value, the text is the plain total, such as "120".
        // The keys restart the producer whenever filtering or either count changes.
        val contactCountCopy by produceState(totalCount.toString(), isFiltering, selectableCount, totalCount) {
            // While filtering the text gives the matches of the total; otherwise the count alone.
            updateContactCountText(selectableCount, ValueProvider { isFiltering }, ValueProvider { totalCount })
        }

        // A single contact pending deletion takes precedence over the bulk selection.
        val deleteCount = if (pendingContactIdToDelete != null) 1 else bulkSelection.selectedCount

        // coroutineScope returns only after every launched load finishes, so a deletion's caller
        // resumes only after the reload. A failing load cancels its siblings and is rethrown to
        // the caller.
        suspend fun refreshScreen() {
            coroutineScope {
                // The refresh piece's steps (LaunchRefreshScreen.kt): the counts load again, the
                // stored sort order is read, and after the first load the pages reload too.
                launch { contactsQuery.emitDefault(Unit) }
                // Facet counts are requested only while filtering, since the unfiltered view shows
                // the total alone.
                if (isFiltering) {
                    launch { facetQuery.emitDefault(filterInput) }
                }
                // Writing the holder changes sortOrder on the next composition, and the page query
                // follows it.
                launch { contactSortOrder = dispatcher.loadSortOrder() }
                if (isSubsequentRefresh) {
                    contacts.refresh()
                }
                // Set last, so every check above still sees the value from before this refresh.
                isSubsequentRefresh = true
            }
        }

        // Deletes the given contacts; on failure shows an error message, on success leaves selection mode and reloads.
        suspend fun deleteSelectedContacts(contactIds: ContactIdsSource) {
            // The pending single id is cleared on both outcomes, so a later bulk deletion is not
            // taken over by it.
            repository.execute(contactIds)
                .onSuccess {
                    // withMutableSnapshot applies this write atomically from the coroutine.
                    StateSnapshot.withMutableSnapshot {
                        pendingContactIdToDelete = null
                    }
                    // The selection is cleared before the reload, so deleted ids do not stay
                    // selected. On failure the selection is kept.
                    bulkSelection.eventSink(ClearSelectionEvent)
                    refreshScreen()
                }
                .onFailure {
                    StateSnapshot.withMutableSnapshot {
                        // The error message and the cleared pending id appear together in one
                        // snapshot.
                        flashMessage = flashMessageFrom(deleteContactsErrorText)
                        pendingContactIdToDelete = null
                    }
                }
        }

        // On this first call isSubsequentRefresh is false, unless it was retained, so only the
        // counts and sort order load.
        LaunchedTask(Unit) {
            refreshScreen()
        }
        LaunchedTask(filterInput) {
            // RefreshFromState.kt: the filtered count follows the filters while filtering.
            if (isFiltering) {
                facetQuery.emitDefault(filterInput)
            }
        }
        // Empty text becomes Absent rather than Present(""), so clearing the box removes the
        // search filter from the query.
        LaunchedTask(searchInputText) {
            // UpdateSearchTextAfterDelay.kt: the search text reaches the filters after 400 ms.
            delay(400.milliseconds)
            filterInput = filterInput.copy(searchText = searchInputText.takeIf { it.isNotEmpty() }?.let { Present(it) } ?: Absent)
        }

        // The handler piece's branches (HandleContactEvent.kt) over this presenter's states.
        val handleEvent: suspend CoroutineScope.(ContactList.Event) -> Unit = { event ->
            when (event) {
                is CreateContact -> navigator.goTo(ContactNewScreen(""))
                is SearchTextChanged -> searchInputText = event.text
                is OpenContact -> navigator.goTo(ContactDetailScreen(event.contactId))
                OpenSearch -> navigator.goTo(ContactSearchScreen)
                is ContactSelectionToggled -> {
                    // Toggling a selection drops any pending single deletion.
                    StateSnapshot.withMutableSnapshot { pendingContactIdToDelete = null }
                    bulkSelection.eventSink(ToggleItemSelection(event.contactId))
                }
                SelectAllClicked -> bulkSelection.eventSink(ToggleSelectAll)
                ClearSelectionClicked -> bulkSelection.eventSink(ClearSelectionEvent)
                // deleteCount is read from the latest handler, so it counts either the pending
                // single id or the current selection.
                DeleteClicked -> {
                    // With nothing selected there is nothing to confirm.
                    if (deleteCount > 0) {
                        isDeleteContactsConfirmationVisible = true
                    }
                }
                DeleteDismissed -> StateSnapshot.withMutableSnapshot {
                    isDeleteContactsConfirmationVisible = false
                    pendingContactIdToDelete = null
                }
                // The dialog closes before the request runs, so it stays closed while the deletion
                // is in flight.
                DeleteConfirmed -> {
                    StateSnapshot.withMutableSnapshot { isDeleteContactsConfirmationVisible = false }
                    val contactId = pendingContactIdToDelete
                    // A copy of the picks, so changes made during the deletion do not alter the ids.
                    val userSelections = bulkSelection.selection.selectedItems.toMap()
                    deleteSelectedContacts(
                        if (contactId != null) ContactIds(listOf(contactId)) else ContactIds(userSelections.filterValues { it }.keys.toList()),
                    )
                }
                is ShowFilterScreen -> showFilterScreen = event.screen ?: ContactFiltersScreen(appliedFilters)
                is ApplyFilters -> StateSnapshot.withMutableSnapshot {
                    // One snapshot closes the sheet and updates both filter states together.
                    showFilterScreen = null
                    appliedFilters = event.filters
                    // The current raw search text is used here, so applying filters also applies
                    // any text still waiting on the 400 ms delay.
                    filterInput = event.filters.toFilterInput(searchInputText)
                }
                FlashMessageDismissed -> flashMessage = null
                // The refresh runs as a child of the event's coroutine.
                RefreshAction -> launch { refreshScreen() }
                RetryRequested -> contacts.retry()
            }
        }
        val scopeSource = LocalScopeSource.current
        val scopeContext = LocalScopeContext.current
        // The event scope is created once from the composition locals and reused for every event.
        val eventScope = remember { createEventScope(scopeSource, scopeContext) }
        // Each event runs the handler from the latest composition, so it reads current values
        // rather than ones captured earlier.
        val latestHandler = rememberUpdatedState(handleEvent)
        // Every event gets its own coroutine, so a slow deletion does not hold back later events.
        val eventSink: (ContactList.Event) -> Unit = { event ->
            eventScope.launch { latestHandler.value(this, event) }
        }

        // A set contact action is not expected at this point.
        if (contactAction != null) {
            unexpectedState()
        }

        // The pages are handed over through a lambda returning this captured instance.
        val contactItems = contacts
        val selection = bulkSelection.selection
        // The empty state needs the count or its error to have arrived, so a list that has not
        // loaded yet is not shown as empty.
        return ContactListState(
            searchInputText,
            appliedFilters,
            contactCountCopy,
            selectableCount,
            { contactItems },
            selection.selectedItems,
            deleteCount,
            bulkSelection.isActive,
            selection.isAllSelected,
            selection.isSelectionMode,
            showFilterScreen,
            isDeleteContactsConfirmationVisible,
            isManageAccessVisible,
            isEnabled,
            flashMessage,
            (contactCount != null || contactsError != null) && isLoadedEmpty(contacts),
            eventSink,
        )
    }
}
