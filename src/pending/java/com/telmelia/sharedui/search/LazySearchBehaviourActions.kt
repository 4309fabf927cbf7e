/*
 * Turns search actions into UI actions, so that clearing or changing the query scrolls the results
 * to the top.
 */
package com.telmelia.sharedui.search

import searchstate.ClearSearch
import searchstate.QueryChanged
import searchstate.ScrollToTop
import searchstate.SearchAction

internal suspend inline fun LazySearchBehaviour<*>.collectActions(action: SearchAction) {
    when (action) {
        // With no action handler bound, the scroll request is dropped.
        ClearSearch -> actionHandler?.invoke(ScrollToTop)
        is QueryChanged -> actionHandler?.invoke(ScrollToTop)
        else -> Unit
    }
}
