/*
 * Sends the text held in the view model's events state, first resolving a conversation when the UI
 * state has none. The text and participants are captured and cleared, and a client activity id is
 * generated. The conversation is then found by a check or looked up through an id created for that
 * client id. When member search is on, the direct-message action sends the text on the application
 * scope; otherwise sendPhoneMessage sends it with the configured phone number. A missing
 * conversation or phone number is logged and shown as an error event.
 */
package com.telmelia.feature.conversation.start

import com.telmelia.R
import com.telmelia.common.logger.Logger
import identifiers.ActivityQuery
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lookup.ConversationFound
import lookup.ConversationNotFound
import newconversation.ShowErrorEvent

/**
 * Sends the message entered in the new conversation screen.
 */
internal class SendActionClickedHandler(
    private val model: NewConversationViewModel,
) {

    suspend operator fun invoke() {
        val text: CharSequence = model.events.value.text
        val participants = model.events.value.participants
        // The values are captured before clearing, so the input is emptied even when the send
        // fails later.
        model.events.update { it.copy(participants = emptyList(), text = "") }
        val clientId = model.idGenerator.generateActivityId()
        // Resolve the conversation first when none is known yet.
        if (model.uiState.value.conversation == null) {
            when (val check = model.checkConversation()) {
                is ConversationFound -> {
                    model.createConversation(check.data)
                }
                ConversationNotFound -> {
                    val id = model.createIdForClient(clientId)
                    if (id != null) {
                        val activityQuery = ActivityQuery(id)
                        // This waits for the first non-null item. If the flow ends without one, no
                        // conversation is created and the null check below reports the error.
                        val resolved = model.data.get(activityQuery, null).filterNotNull().firstOrNull()
                        if (resolved != null) {
                            model.createConversation(resolved)
                        }
                    }
                }
            }
        }
        val message = text.toString()
        val conversation = model.uiState.value.conversation
        if (conversation == null) {
            Logger.error("Can't send a message because resolved conversation is null")
            model.uiEvents.trySend(ShowErrorEvent(R.string.error_something_went_wrong))
        } else if (model.settingsFlow.value.isMemberSearch) {
            // Launched on the application scope rather than awaited, so this method returns before
            // the direct message is sent.
            model.appScope.launch {
                SendDirectMessageAction(model, message, conversation, clientId, participants)(this)
            }
        } else {
            val phoneNumber = model.settingsFlow.value.phoneNumber
            if (phoneNumber == null) {
                Logger.error("Can't send a message because of missing phone number")
                model.uiEvents.trySend(ShowErrorEvent(R.string.error_missing_phone_number))
            } else {
                model.sendPhoneMessage(phoneNumber, conversation, message, clientId, participants)
            }
        }
    }
}
