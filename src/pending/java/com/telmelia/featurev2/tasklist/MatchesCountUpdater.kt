/*
 * Turns the stored match count into display text: null when no count is set, the plain number when
 * no filters are active, and otherwise a localized string built from total and matches.
 */
package com.telmelia.featurev2.tasklist

import org.jetbrains.compose.resources.getString
import unnamed.LazyStringFactory
import unnamed.PropertyHolder
import unnamed.SetBackedTarget
import unnamed.ValueSetter

private class MatchesCountUpdater(
    val total: Int,
    val matchesCount: ValueSetter,
    val filterHolder: PropertyHolder
) {
    suspend fun run(matchesCountText: SetBackedTarget<String?>) {
        val count = matchesCount.value as Int?
        matchesCountText.value = count?.let { matches ->
            if (!(filterHolder.value as TaskFilters).hasActiveFilters()) {
                matches.toString()
            } else {
                // total is passed before matches, so total 40 with 7 matches formats as (40, 7).
                getString(LazyStringFactory.lazyResourceProvider.value, total, matches)
            }
        }
    }
}
