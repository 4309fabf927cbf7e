package com.telmelia.feature.conversation.single

import unnamed.AppLogger
import conversations.ContactResult

/**
 * Only writes a debug line; the receiver itself is never read.
 */
internal fun ContactResult.updateConversationLog() {
    AppLogger.debug("Updating conversation")
}
