/*
 * Refreshes the contact details screen with one shared Interval, whose delay depends on whether
 * the summary has loaded before. Linked content and tabs refresh in child coroutines; then the
 * first call only sets the loaded flag, while later calls also refetch the summary and password
 * list.
 */
package com.telmelia.featurev2.contactdetails

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AsyncDataSource
import unnamed.Interval
import unnamed.PropertyHolder
import unnamed.ValueProvider8

internal suspend fun CoroutineScope.refreshScreen(
    screenId: String?,
    hasSummaryLoaded: PropertyHolder,
    presenter: ContactDetailsPresenter,
    summaryResource: ValueProvider8,
    passwordListResource: ValueProvider8,
) {
    // No delay on the first load, one second on later refreshes
    val delay = (hasSummaryLoaded.getValue() as Boolean).let { hasLoaded ->
        (if (hasLoaded) 1000 else 0)
            .toDuration(DurationUnit.MILLISECONDS)
    }
    val refreshOptions = Interval(delay, delay, 1, 4)
    // A null screen id skips the linked-content refresh, but the tab refresh below still runs.
    screenId?.let { contactId ->
        launch {
            presenter.refreshLinkedContent(contactId, refreshOptions)
        }
    }
    launch {
        presenter.refreshContactTabs(refreshOptions)
    }
    (hasSummaryLoaded.getValue() as Boolean).let { isLoaded ->
        if (!isLoaded) {
            // On the first call the resources are not refetched here, so only the flag flips.
            hasSummaryLoaded.setValueFor(true, ContactDetailsPresenter.delegatedProperties[12])
        } else {
            (summaryResource.getValue() as AsyncDataSource)
                .fetchItem(refreshOptions)
            (passwordListResource.getValue() as AsyncDataSource)
                .fetchItem(refreshOptions)
            hasSummaryLoaded.setValueFor(true, ContactDetailsPresenter.delegatedProperties[12])
        }
    }
}
