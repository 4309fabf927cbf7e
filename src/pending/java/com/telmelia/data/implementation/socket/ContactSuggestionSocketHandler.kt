package com.telmelia.data.implementation.socket

import com.telmelia.logging.performance.Performance
import unnamed.ContactSuggestionCreated
import unnamed.ContactSuggestionUpdated
import unnamed.SocketEventHandler
import unnamed.SocketPresenceEvent

/**
 * Runs one contact suggestion event. The index picks the branch and must match the event's type.
 */
internal class ContactSuggestionSocketHandler(
    val processor: SocketEventBatchProcessor,
    val suggestionEvent: SocketPresenceEvent,
    val index: Int,
) : SocketEventHandler {
    override suspend fun invoke() {
        // Any index other than 0 is treated as an update, so a mismatched index and event pair
        // fails with ClassCastException at the cast.
        when (index) {
            0 -> {
                Performance.measureAction("processSocketEvent_ContactSuggestionCreated") { accountId ->
                    processor.contactRepository.handleContactSuggestionCreated(
                        accountId,
                        event = suggestionEvent as ContactSuggestionCreated
                    )
                }
            }
            else -> {
                Performance.measureAction("processSocketEvent_ContactSuggestionUpdated") { accountId ->
                    processor.contactRepository.handleContactSuggestionUpdated(
                        accountId,
                        event = suggestionEvent as ContactSuggestionUpdated
                    )
                }
            }
        }
    }
}
