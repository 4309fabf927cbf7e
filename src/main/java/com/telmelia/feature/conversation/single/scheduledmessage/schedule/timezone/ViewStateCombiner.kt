/*
 * Builds the timezone list view state from the search query, the selection and the subtitle. The
 * view model's timezones are filtered by the query and flagged as selected by title. They then
 * follow the fixed items in one immutable list.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.schedule.timezone

import kotlinx.collections.immutable.toImmutableList
import unnamed.AllTimezonesHeaderItem
import unnamed.ScheduleTimezoneViewModel
import unnamed.ScheduleTimezonesViewState
import unnamed.Timezone
import unnamed.TimezoneHeaderItem
import unnamed.TimezoneListItem

class ViewStateCombiner(
    private val viewModel: ScheduleTimezoneViewModel
) {
    suspend operator fun invoke(
        searchQuery: String?,
        selectedTimezone: Timezone?,
        subtitle: kotlin.String?
    ): ScheduleTimezonesViewState {
        val recipientTimezone = viewModel.recipientTimezone
        val timezones = viewModel.timezones
        val allTimezones = mutableListOf<Timezone>()
        for (element in timezones) {
            // A null or blank query keeps every timezone; otherwise the match ignores case, so the
            // query "lon" keeps the title "London".
            if (searchQuery != null && !searchQuery.isBlank() && !element.title.contains(
                    searchQuery,
                    true
                )
            ) continue
            allTimezones.add(element)
        }
        val selectedState = mutableListOf<Timezone>()
        // Selection is compared by title, so a null selection marks no timezone as selected.
        for (element in allTimezones) {
            selectedState.add(
                Timezone.withSelected(
                    element,
                    element.title == selectedTimezone?.title
                )
            )
        }
        // The recipient's timezone uses the same filter, and when it fails the null is skipped by
        // listOfNotNull below.
        val recipientTz = if (searchQuery != null && !searchQuery.isBlank() &&
            !recipientTimezone.title.contains(
                searchQuery,
                true
            )
        ) null else Timezone.withSelected(
            recipientTimezone,
            recipientTimezone.title == selectedTimezone?.title
        )
        // Header, the recipient's timezone (when it matches the query) and footer precede the filtered list
        val headerItem = TimezoneHeaderItem
        val footerItem = AllTimezonesHeaderItem
        val items: List<TimezoneListItem> =
            listOfNotNull<TimezoneListItem>(headerItem, recipientTz, footerItem) + selectedState

        val listItems = items.toImmutableList()
        // A null query is stored in the state as an empty string.
        val stateQuery = searchQuery ?: ""
        val state = ScheduleTimezonesViewState(listItems, stateQuery, subtitle)
        return state


    }
}
