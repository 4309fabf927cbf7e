/*
 * Turns the host's lifecycle events into participant status reports through the shared status
 * manager. On create it waits for the first non-null conversation with a non-empty id and stores
 * that id in the manager once. It then sends active. Resume, pause and destroy send active, away
 * and exited. The one-time collection runs in the manager's scope, so the manager's scope must be
 * assigned before ON_CREATE arrives.
 */
package com.telmelia.feature.conversation.single

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import unnamed.ActiveStatus
import unnamed.Away
import unnamed.ConversationEntity
import unnamed.ExitedState

class ConversationLifecycleObserver(
    private val currentConversationFlow: Flow<ConversationEntity?>,
    private val updateConversationParticipantStatusManager: UpdateConversationParticipantStatusManager
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // take(1) ends the collection after the first valid conversation, so later
                // emissions never rebind the manager to another id.
                val isConversationValid = currentConversationFlow.filterNotNull()
                    .filter { it.id.isNotEmpty() }
                    .take(1)
                isConversationValid.onEach { validConversation ->
                    val manager = updateConversationParticipantStatusManager
                    // If an id is already set, for example by an earlier create event, it is kept
                    // and nothing is sent.
                    if (manager.activeParticipantId != null) return@onEach
                    manager.activeParticipantId = validConversation.id
                    manager.updateStatus(ActiveStatus.ACTIVE)
                }.launchIn(updateConversationParticipantStatusManager.scope)
            }
            // Before the create branch has stored an id, the manager's launched update returns
            // without sending.
            Lifecycle.Event.ON_RESUME -> updateConversationParticipantStatusManager.updateStatus(ActiveStatus.ACTIVE)
            // The manager holds the away report back for one second.
            Lifecycle.Event.ON_PAUSE -> updateConversationParticipantStatusManager.updateStatus(Away.AWAY)
            Lifecycle.Event.ON_DESTROY -> updateConversationParticipantStatusManager.updateStatus(ExitedState.EXITED)
            else -> { }
        }
    }
}
