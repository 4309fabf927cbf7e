/*
 * A function object that returns a reaction's id as is, which may be null.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import unnamed.ReactionEntity

internal object ActivityReactionItemId : (ReactionEntity) -> String? {
    override fun invoke(activityStateReaction: ReactionEntity): String? {
        return activityStateReaction.id
    }
}
