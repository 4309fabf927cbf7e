/*
 * Writes an error-level log entry, with the throwable, when conversation data fails to load.
 */
package com.telmelia.feature.conversation.start

import unnamed.AppLogger

internal fun logConversationLoadError(throwable: Throwable) {
    AppLogger.error("Error when loading data", throwable)
}
