/*
 * A function object that maps a reaction to its emoji string, returned unchanged.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import activities.ReactionEntity

internal object ActivityReactionItemStateText : (ReactionEntity) -> String {
    override fun invoke(activityStateReaction: ReactionEntity): String {
        return activityStateReaction.emoji
    }
}
