package com.telmelia.feature.conversation.start

import com.telmelia.common.logger.Logger
import entities.ContactResult

/**
 * Logs a fixed debug message; no contactResult details are written.
 */
internal fun logConversationUpdate(contactResult: ContactResult) {
    Logger.d("Updating conversation")
}
