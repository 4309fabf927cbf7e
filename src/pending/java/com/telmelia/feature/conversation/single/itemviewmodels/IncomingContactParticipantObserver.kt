/*
 * Stores each received participant contact in the contact item's avatar state, replacing only its
 * contact field.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import kotlinx.coroutines.flow.update
import unnamed.ParticipantContact

internal class IncomingContactParticipantObserver(private val receiver: IncomingContactActivityItemViewModel) : (ParticipantContact) -> Unit {

    override fun invoke(contact: ParticipantContact) {
        receiver.avatarFlow.update { it.copy(contact = contact) }
    }
}
