package com.telmelia.feature.conversation.start

import unnamed.AppLogger
import entities.ContactResult

/**
 * Logs a fixed debug message; no contactResult details are written.
 */
internal fun logConversationUpdate(contactResult: ContactResult) {
    AppLogger.d("Updating conversation")
}
