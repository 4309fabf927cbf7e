/*
 * Summarises the conversation filters for analytics as a comma-joined list of filter names plus
 * the size of that list.
 */
package com.telmelia.domain.implementation.conversation

import filters.ConversationFilters
import logging.AnalyticsEvent

internal class FiltersAnalytics(private val filters: ConversationFilters) : (AnalyticsEvent) -> Unit {
    override fun invoke(event: AnalyticsEvent) {
        // Status always contributes Open or Done, so isOpen with companies set gives
        // "Open,Company" and a count of 2.
        val filterNames = listOf(
            if (filters.isOpen) "Open" else "Done",
            if (filters.isUnread) "Unread" else null,
            if (filters.isUnreplied) "Unreplied" else null,
            if (filters.companies.isNotEmpty()) "Company" else null
        ).filterNotNull()

        event["filter"] = filterNames.joinToString(",")
        event["filters_count"] = filterNames.size.toString()
    }
}
