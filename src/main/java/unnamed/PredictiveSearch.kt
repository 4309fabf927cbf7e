/*
 * Wraps a list of search suggestions whose entries may be null.
 */
package unnamed

import unnamed.SearchSuggestion as Suggestion

public data class PredictiveSearch(
    @JvmField public val  suggestions: List<Suggestion?>
)
