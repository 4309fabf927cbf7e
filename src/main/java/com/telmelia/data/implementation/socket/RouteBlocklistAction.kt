package com.telmelia.data.implementation.socket

import com.telmelia.logging.logger.LogLevel
import com.telmelia.network.api.model.socket.SocketEvent

// Timeouts are logged and swallowed, cancellations are logged and rethrown,
// any other failure is logged at ERROR level.
internal suspend fun SocketEventBatchProcessor.routeBlocklistAction(
    batch: SocketEvent.Account
) = com.telmelia.logging.launchWithExceptionLogging(
    exceptionLevel = LogLevel.ERROR,
    relatedFilesForContext = null
) {
    // The whole batch goes to the conversation-event route. Nothing here handles blocklist events
    // specially.
    routeConversationEvent(batch)
}
