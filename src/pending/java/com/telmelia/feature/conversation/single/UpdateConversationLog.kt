package com.telmelia.feature.conversation.single

import com.telmelia.common.logger.Logger
import conversations.ContactResult

/**
 * Only writes a debug line; the receiver itself is never read.
 */
internal fun ContactResult.updateConversationLog() {
    Logger.debug("Updating conversation")
}
