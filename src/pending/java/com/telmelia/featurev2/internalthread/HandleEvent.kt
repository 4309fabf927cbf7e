/*
 * Routes one comment action from the internal thread screen to navigation, the shared set of
 * expanded comment ids, or a delegated value. Back and conversation events go through the
 * presenter's navigator; the conversation screen is built from the presenter's name and
 * activityId. Expand toggles rewrite the caller's state flow, reset clears the value behind the
 * property holder, and the remaining listed events do nothing.
 */
package com.telmelia.featurev2.internalthread

import com.telmelia.navigation.ConversationScreen
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import unnamed.CommentAction
import unnamed.NavigateBackEvent
import unnamed.NavigateToConversationEvent
import unnamed.NoOpEventA
import unnamed.NoOpEventC
import unnamed.PropertyHolder
import unnamed.ResetAction
import unnamed.ToggleCommentExpanded
import unnamed.ToggleReaction2

internal suspend fun InternalThreadPresenter.handleEvent(
    event: CommentAction,
    entity: MutableStateFlow<Set<String>>,
    propertyHolder: PropertyHolder
) {
    val thread = name
    val inputStream = navigator
    // Reads and writes of time go through propertyHolder, so assigning it changes the holder's
    // value.
    var time by propertyHolder
    when (event) {
        is NavigateBackEvent -> {
            unnamed.AppLogger.logDebug("[InternalThread] NavigateBack")
            inputStream.resolveItem(null)
        }
        is NavigateToConversationEvent -> {
            unnamed.AppLogger.logInfo("[InternalThread] NavigateToConversation: $thread")
            inputStream.navigate(
                ConversationScreen(
                    thread,
                    activityId
                )
            )
        }
        is ToggleCommentExpanded -> {
            unnamed.AppLogger.logDebug("[InternalThread] ToggleCommentExpanded: ${event.commentId}")
            // The toggle removes an id that is already present and adds it otherwise. For example,
            // {a} toggled with a becomes {}, and {} toggled with a becomes {a}.
            entity.update { currentExpanded ->
                val isCollapsing = event.commentId in currentExpanded
                if (isCollapsing) {
                    currentExpanded - event.commentId
                } else {
                    currentExpanded + event.commentId
                }
            }
        }
        is ResetAction -> {
            // Clears the delegated value held by the property holder.
            time = null
        }
        is ToggleReaction2,
        is NoOpEventA,
        is NoOpEventC -> {}
    }
}
