/*
 * Wraps the stored entry's activity id in a ReactionId and hands it to the callback each time it
 * is invoked as a click action.
 */
package com.telmelia.feature.conversation.single.mapper

import com.telmelia.feature.conversation.single.interaction.ActivityEntry
import unnamed.ReactionId

internal class CallSummaryReactionClickHandler(
    private val callback: (ReactionId) -> Unit,
    private val state: ActivityEntry,
) : () -> Unit {
    override fun invoke() {
        callback(ReactionId(state.activity.id))
    }
}
