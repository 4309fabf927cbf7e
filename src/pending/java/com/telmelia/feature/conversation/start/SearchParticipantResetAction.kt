/*
 * Sets the searching flag by copying the current state with isSearching true.
 */
package com.telmelia.feature.conversation.start

class SearchParticipantResetAction(
    private val model: NewConversationViewModel
) {

    operator fun invoke() {
        model.state.value = model.state.value.copy(isSearching = true)
    }
}
