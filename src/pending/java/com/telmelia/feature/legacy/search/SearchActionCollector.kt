/*
 * Turns a Dismiss action into a Cancel event for the behaviour's handler; other actions, or no
 * handler, do nothing.
 */
package com.telmelia.feature.legacy.search

import searchmodel.SearchAction
import searchmodel.SearchEvent

class SearchActionCollector(
    private val behaviour: LazySearchBehaviour<*>,
) {
    suspend fun collect(value: SearchAction) {
        if (value == SearchAction.Dismiss) {
            behaviour.eventHandler?.invoke(SearchEvent.Cancel)
        }
    }
}
