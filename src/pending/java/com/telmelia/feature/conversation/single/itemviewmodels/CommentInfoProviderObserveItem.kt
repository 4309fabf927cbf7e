/*
 * Rebuilds one comment item's display state from a comment and its reactions. It groups reactions
 * when grouping is on, decides avatar visibility from the following item and formats the creation
 * time. It writes the new state in one update, refreshes the next item if reactions appeared or
 * vanished, and finally passes the comment to the callback.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import kotlinx.coroutines.flow.update
import unnamed.ActivityCommentWithRelations2
import unnamed.ChangeDetector
import unnamed.CommentWrapper
import unnamed.ErrorActivityItemViewModel
import unnamed.ReactionGroup
import unnamed.SortingComparator
import unnamed.ViewUtils2
import unnamed.dateWrapper

fun CommentInfoProvider.observeItem(
    commentWithReactions: ActivityCommentWithRelations2,
    updateItemViewModel: (CommentWrapper) -> Unit
) {
    val reactions = commentWithReactions.reactions

    val currentUserId = this.currentUserId
    val onReactionClick = onReactionClick
    val onReactionLongClick = onReactionLongClick

    // Reactions are sorted, bucketed by the author's display name, and each bucket becomes one
    // ReactionGroup; with grouping off the list is empty.
    val visibleReactions = if (groupReactions) {
        reactions
            .sortedWith(SortingComparator(28))
            .groupBy { ViewUtils2.extractDisplayName(it.author) }
            .map { (_, reactions) ->
                ReactionGroup(currentUserId, reactions, onReactionClick, onReactionLongClick)
            }
    } else {
        emptyList()
    }

    // True only when the reaction list flips between empty and non-empty, judged against the state
    // before the write below.
    val hasGroupedReactionsChanged = (state.value.reactions.isEmpty() && visibleReactions.isNotEmpty()) ||
        (state.value.reactions.isNotEmpty() && visibleReactions.isEmpty())

    val currentState = state.value

    val nextItem = nextItemProvider(this.commentId)

    // The avatar hides only when a next item exists, is neither an error nor a resolved-thread
    // item, shares phoneNumber and createdBy, and ChangeDetector reports no change; with no next
    // item it shows.
    val avatarVisible: Boolean = nextItem?.let {
        it.itemViewModel is ErrorActivityItemViewModel ||
            it.itemViewModel is ResolvedThreadActivityItemViewModel ||
            this.phoneNumber != it.conversation ||
            this.createdBy != it.key ||
            ChangeDetector.hasChanged(this, it)
    } ?: true

    val formattedTime = this.createdAt
        ?.let { dateWrapper.formatParsedDate(it) }
        ?: ""

    // The new state is built from the snapshot taken above and then set as a whole
    val newState = currentState.copy(
        reactions = visibleReactions,
        showAvatar = avatarVisible,
        formattedTime = formattedTime
    )

    stateFlow.update { newState }

    if (hasGroupedReactionsChanged) {
        updateNextItem(this.commentId)
    }

    updateItemViewModel(CommentWrapper(commentWithReactions.comment))
}
