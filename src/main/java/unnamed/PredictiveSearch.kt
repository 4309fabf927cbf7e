package unnamed

import unnamed.GlobalSearchQuery.Suggestion

/**
 * The list itself is never null but may contain null entries.
 */
public data class PredictiveSearch(
    public val  suggestions: List<Suggestion?>
)
