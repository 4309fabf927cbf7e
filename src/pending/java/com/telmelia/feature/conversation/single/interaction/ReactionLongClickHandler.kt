/*
 * Builds a ReactionLongPressEvent from the reaction id's raw value, passes it to eventChannel.e,
 * and only then calls emitCloseEvent.
 */
package com.telmelia.feature.conversation.single.interaction

import interaction.ReactionLongPressEvent
import reaction.ReactionId

internal class ReactionLongClickHandler(
    private val model: ActivityInteractionViewModel,
) : (ReactionId) -> Unit {
    override fun invoke(reactionId: ReactionId) {
        model.eventChannel.e(ReactionLongPressEvent(reactionId.value))
        model.emitCloseEvent()
    }
}
