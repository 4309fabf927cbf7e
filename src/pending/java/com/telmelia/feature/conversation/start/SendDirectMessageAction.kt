/*
 * Wraps a direct-message send in a performance measurement. PerformanceMonitor.measure receives a
 * request context named after the send.
 */
package com.telmelia.feature.conversation.start

import com.telmelia.common.performance.PerformanceMonitor
import contacts.ContactResult
import kotlinx.coroutines.CoroutineScope
import models.ContactRef
import tracing.RequestContext

/**
 * Sends a direct message, measured under the "sendDirectMessage" trace.
 */
internal class SendDirectMessageAction(
    private val model: NewConversationViewModel,
    private val text: String,
    private val contact: ContactResult,
    private val clientId: String,
    private val participants: List<ContactRef>,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val request = RequestContext("sendDirectMessage")
        // A new measured action is built on every call with the same model, contact, text, client
        // id and participants, and its invoke is passed as the measured body.
        PerformanceMonitor.measure(request, SendDirectMessageMeasuredAction(model, contact, text, clientId, participants)::invoke)
    }
}
