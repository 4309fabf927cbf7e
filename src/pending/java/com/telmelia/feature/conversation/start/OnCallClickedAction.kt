/*
 * Launches a dial in the view model's scope only when the current state allows calling; otherwise
 * it does nothing.
 */
package com.telmelia.feature.conversation.start

import kotlinx.coroutines.launch

class OnCallClickedAction(
    private val model: NewConversationViewModel
) {

    operator fun invoke() {
        if (!model.state.value.canCall) {
            return
        }

        model.scope.launch {
            dial(model)
        }
    }
}
