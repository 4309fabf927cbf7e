/*
 * Sends a call request for the selected participants when placing a call is allowed, or shows an
 * error while a call is already in progress.
 */
package com.telmelia.feature.conversation.start

import bp.DialAllowed
import bp.DialInProgress
import com.telmelia.R
import com.telmelia.common.phonenumber.PhoneNumberType
import ct.ConversationNameWrapper
import fr.DialRequest
import fr.ShowErrorEvent
import kt.AccountParticipant
import v7.AudioSliderHelper

internal suspend fun NewConversationViewModel.dial() {
    val result = AudioSliderHelper.checkCanPlace(canPlaceCall)
    when (result) {
        DialAllowed -> {
            val ctx = state.value
            // Keeps only E164 numbers, keyed by number; a repeated number keeps the last name, and
            // non-account participants get a null name.
            val participants = ctx.selectedParticipants
                .filter { it.phoneNumber.type == PhoneNumberType.E164 }
                .associate { participant ->
                    val name = (participant.participant as? AccountParticipant)?.value
                    participant.phoneNumber to name?.let { ConversationNameWrapper(it) }
                }
            // Nothing is sent without business hours or when no E164 number remains, e.g. two
            // selected non-E164 numbers leave an empty map.
            val flow = ctx.businessHours?.let { bh ->
                if (participants.isNotEmpty()) DialRequest(bh.id, participants) else null
            }
            flow?.let { eventChannel.send(it) }
        }

        DialInProgress -> {
            eventChannel.send(ShowErrorEvent(R.string.call_error_in_progress))
        }
    }
}
