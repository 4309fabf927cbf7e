package com.telmelia.feature.conversation.start

import com.telmelia.common.logger.Logger

/**
 * Logs at error level, passing the throwable along with a fixed message.
 */
internal fun logConversationLoadError(throwable: Throwable) {
    Logger.error("Error when loading data", throwable)
}
