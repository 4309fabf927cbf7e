/*
 * One callback class whose behaviour is chosen by ordinal; each branch reads the host fragment's
 * view model and launches work in its viewModelScope. Ordinal 0 passes a phone number from a
 * result bundle to member call selection. Ordinal 1 restarts the open-tasks count load. Ordinal 2
 * handles a schedule-message result and then calls g with the request key. Any other ordinal runs
 * command detection on the current input for a given range. Each branch casts p1 unchecked, so an
 * argument of the wrong type throws ClassCastException.
 */
package com.telmelia.feature.conversation.single

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.telmelia.common.android.phonenumber.PhoneNumberValueParcelable
import com.telmelia.feature.legacy.SendMessageViewState
import kotlinx.coroutines.launch

class ConversationFragmentCallbacks(
    private val conversationFragment: ConversationFragment,
    private val ordinal: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (ordinal) {
            0 -> {
                val bundle = p1 as Bundle
                val member = bundle.getParcelable<PhoneNumberValueParcelable?>("extraPayload")
                // With no payload under the key, nothing is launched.
                if (member != null) {
                    val model = conversationFragment
                        .viewModel
                    val phoneNumberModel = member.toPhoneNumberModel()
                    model.viewModelScope.launch {
                        onMemberCallNumberSelected(model, phoneNumberModel)
                    }
                }
            }
            1 -> {
                val fragment = conversationFragment
                    .viewModel
                // Cancelling first keeps one count load running; ConversationResumeObserver
                // cancels and replaces the same callJob.
                fragment.callJob?.cancel()
                fragment.callJob = fragment.viewModelScope.launch {
                    loadOpenTasksCount(fragment)
                }
            }
            2 -> {
                val bundle = p1 as Bundle
                val didSchedule = bundle.getBoolean("schedule_message_payload")
                val fragment = conversationFragment
                    .viewModel
                // When the flag is false or absent, nothing is launched, but the g call below
                // still runs.
                if (didSchedule) {
                    fragment.viewModelScope.launch {
                        handleScheduleMessageResult(fragment)
                    }
                }
                conversationFragment.parentFragmentManager.g("schedule_message_request_id")
            }
            else -> {
                val pickupRange = p1 as IntRange
                val fragment = conversationFragment
                    .viewModel
                // The input is read before launching, so detection uses the text as it was when
                // the callback fired; the cast throws if the state holds another type.
                val input = (conversationFragment.viewModel.sendMessageViewState.value as SendMessageViewState).input
                fragment.viewModelScope.launch {
                    detectInputCommand(fragment, input, pickupRange)
                }
            }
        }
    }
}
