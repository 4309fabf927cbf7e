/*
 * Runs the initial refresh by handing the same state holders, in the same order, to
 * ContactListPresenter.refreshScreen. isLoadedState is passed through unchanged, and it decides
 * whether the call acts as a first load.
 */
package com.telmelia.featurev2.contactlist

import com.telmelia.navigation.ContactSortOrder
import unnamed.AsyncDataSource
import unnamed.ContactFilterInput
import unnamed.TraceableState
import unnamed.ValueProvider
import unnamed.ValueSetter

internal suspend fun initialRefresh(
    isLoadedState: TraceableState<Boolean>,
    presenter: ContactListPresenter,
    isContactsQueryEnabled: ValueProvider<Boolean>,
    contactsFiltersState: TraceableState<ContactFilterInput>,
    sortOrderState: TraceableState<ContactSortOrder?>,
    dataSource: ValueSetter<AsyncDataSource>,
) {
    ContactListPresenter.refreshScreen(
        isLoadedState,
        presenter,
        isContactsQueryEnabled,
        contactsFiltersState,
        sortOrderState,
        dataSource,
    )
}
