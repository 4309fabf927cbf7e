/*
 * Refreshes the contact list screen. The count query, the contacts query when it is enabled and
 * the sort order reload each run in their own child coroutine, and the data source is refreshed.
 * The first call only marks the screen as loaded, skipping the contacts query and data source
 * refresh. Later calls pass a 750 ms delay through the refresh request.
 */
package com.telmelia.featurev2.contactlist

import com.telmelia.navigation.ContactSortOrder
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AsyncDataSource
import unnamed.ContactFilterInput
import unnamed.RefreshRequest
import unnamed.TraceableState
import unnamed.ValueProvider

internal suspend fun CoroutineScope.launchRefreshScreen(
    isLoadedState: TraceableState<Boolean>,
    presenter: ContactListPresenter,
    isContactsQueryEnabled: ValueProvider<Boolean>,
    contactsFiltersState: TraceableState<ContactFilterInput>,
    sortOrderState: TraceableState<ContactSortOrder?>,
    dataSource: ValueProvider<AsyncDataSource>,
) {
    var isLoaded by isLoadedState
    // Only refreshes after the first load are delayed.
    val refreshDelay = (if (isLoaded) 750 else 0).milliseconds
    val refreshRequest = RefreshRequest(refreshDelay, refreshDelay, 1, 4)
    launch {
        presenter.countQuery.trigger(refreshRequest, Unit)
    }
    if (ContactListPresenter.readBooleanState(isContactsQueryEnabled) && isLoaded) {
        launch {
            presenter.contactsQuery.trigger(refreshRequest, contactsFiltersState.value)
        }
    }
    launch {
        var sortOrder by sortOrderState
        sortOrder = presenter.sortOrderSettings.loadSortOrder()
    }
    if (isLoaded) {
        dataSource.value.refresh(refreshRequest)
    }
    // isLoaded changes only after every check above, so they all see the value from before this
    // call.
    isLoaded = true
}
