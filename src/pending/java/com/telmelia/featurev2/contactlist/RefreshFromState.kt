/*
 * Triggers an immediate contacts query with the current filter input, but only while the contacts
 * query is enabled; otherwise it does nothing.
 */
package com.telmelia.featurev2.contactlist

import unnamed.ContactFilterInput
import unnamed.ImmediateRefresh
import unnamed.TraceableState
import unnamed.ValueProvider

internal fun refreshFromState(
    presenter: ContactListPresenter,
    isContactsQueryEnabled: ValueProvider<Boolean>,
    contactsFiltersState: TraceableState<ContactFilterInput>,
) {
    if (isContactsQueryEnabled.value) {
        presenter.contactsQuery.trigger(ImmediateRefresh, contactsFiltersState.value)
    }
}
