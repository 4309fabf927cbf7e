/*
 * Reports the local participant's status through the use case and keeps at most one report loop
 * running by cancelling the previous job on each update. Text edits switch between active and
 * typing and start a 30-second timer that falls back to active. Active and typing repeat every
 * ConfigInterface.statusRefreshInterval because the update calls itself again. Away is sent after
 * a one-second delay. Callers must assign scope before any call, or the lateinit access throws,
 * and set activeParticipantId, because an update launched without an id sends nothing.
 */
package com.telmelia.feature.conversation.single

import androidx.lifecycle.LifecycleCoroutineScope
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.inbox.usecase.UpdateConversationParticipantStatusUseCase
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ActiveStatus
import unnamed.Away
import unnamed.ConfigInterface
import unnamed.ConversationStatusParams
import unnamed.ExitedState
import unnamed.OtherStatus
import unnamed.StatusBase
import unnamed.TypingEvent

class UpdateConversationParticipantStatusManager(
    private val updateConversationParticipantStatusUseCase: UpdateConversationParticipantStatusUseCase
) {
    /**
     * Holds the current send-and-refresh coroutine, and each updateStatus call replaces it.
     */
    private var updateJob: Job? = null
    lateinit var scope: LifecycleCoroutineScope
    /**
     * Timer that restores active when 30 seconds pass without a text change.
     */
    private var staleTypingJob: Job? = null
    var activeParticipantId: String? = null
    /**
     * Last status the launched update recorded, set before the use case call; onTextChanged
     * compares against it.
     */
    var status: StatusBase? = null

    fun onTextChanged(s: String) {
        // Every edit restarts the 30-second timer.
        staleTypingJob?.cancel()
        // Clearing the field while typing returns to active; from away or exited, edits change no
        // status here.
        if (s.isEmpty() && status == TypingEvent.TYPING) {
            updateStatus(ActiveStatus.ACTIVE)
        } else if (s.isNotEmpty() && status == ActiveStatus.ACTIVE) {
            updateStatus(TypingEvent.TYPING)
        }

        // Empty text starts no timer, and the cancel above has already stopped any earlier one.
        if (s.isNotEmpty()) {
            staleTypingJob = scope.launch {
                delay(30.seconds)
                updateStatus(ActiveStatus.ACTIVE)
            }
        }
    }

    fun updateStatus(status: StatusBase) {
        // Stops any pending refresh or delayed away report before starting the new one.
        updateJob?.cancel()
        if (status == Away.AWAY) {
            // Away also stops the typing timer so it cannot switch the status back to active.
            staleTypingJob?.cancel()
        }

        updateJob = scope.launch {
            // The id is read when the coroutine runs, not when updateStatus is called.
            val participantId = activeParticipantId ?: return@launch
            if (status != Away.AWAY) {
                this@UpdateConversationParticipantStatusManager.status = status
                updateConversationParticipantStatusUseCase.invokeWithDefaults(ConversationStatusParams(participantId, status))
            } else {
                delay(1.seconds)
                // Report away only if the conversation was not exited in the meantime
                if (this@UpdateConversationParticipantStatusManager.status != ExitedState.EXITED) {
                    this@UpdateConversationParticipantStatusManager.status = Away.AWAY
                    updateConversationParticipantStatusUseCase.invokeWithDefaults(ConversationStatusParams(participantId, Away.AWAY))
                }
            }

            // Active and typing statuses are sent again after an interval
            val delayDuration = when (status) {
                ActiveStatus.ACTIVE, TypingEvent.TYPING -> ConfigInterface.statusRefreshInterval
                Away.AWAY, ExitedState.EXITED, is OtherStatus -> return@launch
                // Inactive is not sent again either.
                else -> return@launch
            }

            delay(delayDuration)
            // This call cancels the finishing coroutine through updateJob and launches a fresh
            // one, so the loop continues until another updateStatus call replaces it.
            updateStatus(status)
        }
    }
}
