/*
 * Stores the filters' string form in an analytics event under conversationFilters for logging.
 */
package com.telmelia.domain.implementation.conversation

import filters.ConversationFilters
import logging.AnalyticsEvent

internal class FiltersLog(private val filters: ConversationFilters) : (AnalyticsEvent) -> Unit {
    override fun invoke(event: AnalyticsEvent) {
        event["conversationFilters"] = filters.toString()
    }
}
