/*
 * Routes contact-list filter events: it applies or resets the shared filter value, or opens a
 * sub-filter screen seeded with the current selection. The filter value lives in a TraceableState,
 * read and written through a property delegate, so a reset replaces the shared value seen by later
 * events.
 */
package com.telmelia.featurev2.contactlist.filters

import com.telmelia.featurev2.contactlist.ContactList.ContactFilters
import com.telmelia.navigation.CompanyFilterScreen
import com.telmelia.navigation.ContactTagFilterScreen

import kotlinx.coroutines.CoroutineScope

import unnamed.ApplyFilters
import unnamed.BaseRepository
import unnamed.CloseFilters
import unnamed.ContactListScreenState
import unnamed.OpenAccessFilter
import unnamed.OpenCompanyFilter
import unnamed.OpenCreatorFilter
import unnamed.OpenTagFilter
import unnamed.ResetFilters
import unnamed.TraceableState

private suspend fun CoroutineScope.handleEvent(
    event: ContactListScreenState,
    presenter: ContactFiltersPresenter,
    navigator: BaseRepository,
    filtersState: TraceableState<ContactFilters>,
) {
    var filters by filtersState
    // Applying goes through the presenter's own navigator, while sub-filters open through the
    // navigator parameter. Closing emits an action rather than navigating. A tag template with no
    // selected tags opens with an empty list.
    when (event) {
        is ApplyFilters -> presenter.navigator.applyFilters(filters)
        is ResetFilters -> filters = ContactFilters()
        is OpenCompanyFilter -> navigator.goTo(
            CompanyFilterScreen(filters.companies)
        )

        is OpenCreatorFilter -> navigator.goTo(
            CreatorFilterScreen(
                filters
            )
        )

        is OpenAccessFilter -> navigator.goTo(
            AccessFilterScreen(
                filters
            )
        )

        is OpenTagFilter -> navigator.goTo(
            ContactTagFilterScreen(
                event.template.key,
                event.template.name,
                filters
                    .tags[event.template] ?: emptyList()
            )
        )

        is CloseFilters -> emitAction(presenter)
    }
}
