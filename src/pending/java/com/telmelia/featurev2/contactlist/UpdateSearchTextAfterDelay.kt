/*
 * Copies the current search text into the name field of the filter input after a wait.
 */
package com.telmelia.featurev2.contactlist

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import unnamed.ContactFilterInput
import unnamed.Present
import unnamed.TraceableState

internal suspend fun updateSearchTextAfterDelay(
    contactsFiltersState: TraceableState<ContactFilterInput>,
    searchTextState: TraceableState<String>,
) {
    // Debounces the search input before it is applied to the filters.
    delay(400.milliseconds)
    var contactsFilters by contactsFiltersState
    val searchText by searchTextState
    // The search text is read after the delay, so the latest value is used, and copy keeps the
    // other filter fields.
    contactsFilters = contactsFilters.copy(name = Present(searchText))
}
