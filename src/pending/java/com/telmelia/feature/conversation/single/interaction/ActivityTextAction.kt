/*
 * Wraps the current commentText in an ActivityTextEvent for eventChannel.e, then calls
 * emitCloseEvent afterwards.
 */
package com.telmelia.feature.conversation.single.interaction

import interaction.ActivityTextEvent

internal class ActivityTextAction(
    private val model: ActivityInteractionViewModel,
) : () -> Unit {
    override fun invoke() {
        model.eventChannel.e(ActivityTextEvent(model.state.value.commentText))
        model.emitCloseEvent()
    }
}
