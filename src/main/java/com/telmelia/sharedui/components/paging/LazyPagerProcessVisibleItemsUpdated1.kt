/*
 * Fills an analytics event with position, current page and last loaded page as strings.
 */
package com.telmelia.sharedui.components.paging

import com.telmelia.logging.logger.event.AnalyticsEvent

internal class LazyPagerProcessVisibleItemsUpdated1(
    private val position: Int,
    private val currentPage: Int?,
    private val lastPageLoaded: Int,
) : (AnalyticsEvent) -> Unit {
    override fun invoke(event: AnalyticsEvent) {
        event.put("position", position.toString())
        // A null currentPage is stored as the string "null".
        event.put("currentPage", currentPage.toString())
        event.put("lastPageLoaded", lastPageLoaded.toString())
    }
}
