/*
 * Runs one queued contact-suggestion handler. The index fixed at construction decides whether the
 * event is saved as a created or an updated suggestion, and either save runs inside
 * Performance.trackAction under its own action name.
 */
package com.telmelia.data.implementation.socket

import com.telmelia.logging.performance.Performance
import com.telmelia.network.api.model.socket.SocketEvent
import unnamed.LogConfig
import unnamed.ServiceContext
import unnamed.ServiceContext.Operation
import unnamed.SocketEventHandler

internal class ContactSuggestionSocketHandler(
    val processor: SocketEventBatchProcessor,
    val suggestionEvent: SocketEvent.ContactSuggestion,
    val index: Int,
) : SocketEventHandler {
    override suspend fun invoke() {
        // Only 0 means created, and every other index takes the updated branch, not just 1.
        // SocketEventBatchProcessor passes 0 for ContactSuggestionCreated and 1 for
        // ContactSuggestionUpdated.
        when (index) {
            0 -> {
                // The handle step is its lambda piece, saveContactSuggestionCreated.
                Performance.trackAction(
                    ServiceContext(Operation.Action, "processSocketEvent_ContactSuggestionCreated", null, LogConfig())
                ) { accountId ->
                    saveContactSuggestionCreated(processor, suggestionEvent, accountId)
                }
            }
            else -> {
                Performance.trackAction(
                    ServiceContext(Operation.Action, "processSocketEvent_ContactSuggestionUpdated", null, LogConfig())
                ) { accountId ->
                    saveContactSuggestionUpdated(processor, suggestionEvent, accountId)
                }
            }
        }
    }
}
