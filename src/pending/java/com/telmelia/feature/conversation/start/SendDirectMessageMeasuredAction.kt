/*
 * Sends a direct message under a given trace. It takes the first activity item that the repository
 * emits for that trace. The communication handler then gets the item contact's id and phone,
 * together with the text, client id and participants.
 */
package com.telmelia.feature.conversation.start

import communication.CommunicationRepository
import contacts.ContactResult
import kotlinx.coroutines.flow.firstOrNull
import models.ActivityItem
import models.ContactRef
import phone.PhoneNumber
import tracing.RequestContext

/**
 * Runs the direct message send inside a measured trace.
 */
internal class SendDirectMessageMeasuredAction(
    private val model: NewConversationViewModel,
    private val contact: ContactResult,
    private val text: String,
    private val clientId: String,
    private val participants: List<ContactRef>,
) {

    suspend operator fun invoke(trace: RequestContext): Unit {
        val item: ActivityItem? = model.repository.get(trace).firstOrNull()
        // When the repository flow emits nothing, nothing is sent and no callback runs.
        if (item == null) return
        val handler: CommunicationRepository = model.handler
        val contactRef = item.contact
        val phone: PhoneNumber = contactRef.phone
        handler.send(trace, text, contact, clientId, contactRef.id, phone, participants) { activityId, conversationId, contactId ->
            SendDirectMessageParticipantHandler(model)(activityId, conversationId, contactId)
        }
    }
}
