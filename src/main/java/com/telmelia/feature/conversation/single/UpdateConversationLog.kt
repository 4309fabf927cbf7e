/*
 * Extension on the imported conversation entity type that only writes a debug log message.
 */
package com.telmelia.feature.conversation.single

import unnamed.Logger
import unnamed.ConversationEntity as ContactResult

internal fun ContactResult.updateConversationLog() {
    Logger.debug("Updating conversation")
}
