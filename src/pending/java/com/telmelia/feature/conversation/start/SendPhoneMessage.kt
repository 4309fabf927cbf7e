/*
 * Sends a message for a new conversation from the view model's coroutine scope, timed under a
 * performance-monitored request context. It reads the first emitted account value. If there is
 * one, it hands the conversation repository the member id, the conversation data, the body, the
 * account's phone number, the message id and the attachment list. The repository reports the
 * outcome through sendPhoneMessageCallback.
 */
package com.telmelia.feature.conversation.start

import androidx.lifecycle.viewModelScope
import com.telmelia.common.performance.PerformanceMonitor
import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.data.implementation.repository.ConversationRepositoryImpl
import domain.BusinessHours
import entities.ContactResult
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import tracing.RequestContext

internal fun NewConversationViewModel.sendPhoneMessage(
    conversation: BusinessHours,
    conversationData: ContactResult,
    phoneNumber: String,
    body: String,
    recipients: List<String>
) {
    viewModelScope.launch {
        // The context given to this block is passed to both the account lookup and the send, so
        // both run under the same request context.
        PerformanceMonitor.measureAction(requestContext = RequestContext("sendPhoneMessage")) { requestContext ->
            val activity = (accountRepository as AccountRepositoryImpl).observeAccount(requestContext).first()

            // With no account, nothing is sent and the callback is never registered.
            if (activity != null) {
                (communicationRepository as ConversationRepositoryImpl).sendMessage(
                    requestContext = requestContext,
                    memberId = phoneNumber,
                    conversationData = conversationData,
                    body = body,
                    phoneNumber = activity.phoneNumber.value,
                    messageId = conversation.messageId,
                    attachments = recipients,
                    callback = this@sendPhoneMessage::sendPhoneMessageCallback
                )
            }
        }
    }
}
