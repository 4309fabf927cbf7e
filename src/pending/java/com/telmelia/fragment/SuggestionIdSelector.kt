/*
 * Label selector for the suggestion list that returns each suggestion's id.
 */
package com.telmelia.fragment

import com.telmelia.data.PresenceSuggestion

object SuggestionIdSelector: Function1<PresenceSuggestion, String> {
    override fun invoke(suggestion: PresenceSuggestion): String = suggestion.id
}
