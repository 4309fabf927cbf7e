package com.telmelia.feature.conversation.single

import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.inbox.usecase.IgnoredValue
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ConfigInterface

class UpdateConversationParticipantStatusManager(
    private val updateConversationParticipantStatusUseCase: IgnoredValue
) {
    private var updateJob: Job? = null
    /**
     * This must be assigned before onTextChanged or updateStatus runs, or the lateinit access
     * throws.
     */
    lateinit var scope: LifecycleBoundCoroutineScope
    private var staleTypingJob: Job? = null
    var activeParticipantId: String? = null
    var status: ConversationParticipantStatus? = null

    fun onTextChanged(s: String) {
        // Each text change restarts the 30 second timer.
        staleTypingJob?.cancel()
        if (s.isEmpty() && status == TypingEvent.TYPING) {
            updateStatus(ActiveStatus.ACTIVE)
        } else if (s.isNotEmpty() && status == ActiveStatus.ACTIVE) {
            updateStatus(TypingEvent.TYPING)
        }

        // After 30 seconds with no further change, typing falls back to active.
        if (s.isNotEmpty()) {
            staleTypingJob = scope.launch {
                delay(30.seconds)
                updateStatus(ActiveStatus.ACTIVE)
            }
        }
    }

    fun updateStatus(status: ConversationParticipantStatus) {
        // Only the newest update runs. Cancelling also stops the previous refresh loop.
        updateJob?.cancel()
        if (status == Away.AWAY) {
            staleTypingJob?.cancel()
        }

        updateJob = scope.launch {
            // With no participant id, nothing is sent and no refresh is scheduled.
            val participantId = activeParticipantId ?: return@launch
            if (status != Away.AWAY) {
                // The status is recorded before sending, so onTextChanged compares against the new
                // value.
                this@UpdateConversationParticipantStatusManager.status = status
                invokeWithDefaults(updateConversationParticipantStatusUseCase, ConversationStatusParams(participantId, status), null, 14)
            } else {
                delay(1.seconds)
                // Report away only if the conversation was not exited in the meantime
                if (this@UpdateConversationParticipantStatusManager.status != ExitedState.EXITED) {
                    this@UpdateConversationParticipantStatusManager.status = Away.AWAY
                    invokeWithDefaults(updateConversationParticipantStatusUseCase, ConversationStatusParams(participantId, Away.AWAY), null, 14)
                }
            }

            // Active and typing statuses are sent again after an interval
            val delayDuration = when (status) {
                ActiveStatus.ACTIVE, TypingEvent.TYPING -> ConfigInterface.statusRefreshInterval
                Away.AWAY, ExitedState.EXITED, is OtherStatus -> return@launch
            }

            // Refreshing works by calling updateStatus again with the same status, and continues
            // until another update cancels it.
            delay(delayDuration)
            updateStatus(status)
        }
    }
}
