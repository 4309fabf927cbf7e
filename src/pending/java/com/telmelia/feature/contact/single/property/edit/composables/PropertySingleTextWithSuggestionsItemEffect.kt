/*
 * Effect that calls mutate on tooltipState only when enabledState is true and there are
 * suggestions. Otherwise it casts tooltipState to o0 and calls b.
 */
package com.telmelia.feature.contact.single.property.edit.composables

import androidx.compose.material3.o0
import unnamed.Mutator
import unnamed.SingleTextWithSuggestions
import unnamed.ValueSetter

internal suspend fun SingleTextWithSuggestionsItemEffect(
    suggestionsState: SingleTextWithSuggestions,
    tooltipState: Mutator,
    enabledState: ValueSetter
) {
    // enabledState.value must hold a Boolean, or this cast throws.
    if (enabledState.value as Boolean && !suggestionsState.suggestions.isEmpty()) {
        tooltipState.mutate()
    } else {
        (tooltipState as o0).b()
    }
}
