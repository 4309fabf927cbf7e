/*
 * Runs ContactNoopMeasureAction for a contact note reaction socket event inside
 * Performance.trackAction. It takes no event data, so one shared object with no fields serves
 * every call.
 */
package com.telmelia.data.implementation.socket

import unnamed.ServiceContext.Operation
import com.telmelia.logging.performance.Performance
import unnamed.ServiceContext
import unnamed.LogConfig
import unnamed.SocketEventHandler

object ContactNoteReactionHandler : SocketEventHandler {
    override suspend operator fun invoke() {
        val serviceContext = ServiceContext(
            operation = Operation.Action,
            name = "processSocketEvent_ContactNoteReaction",
            null,
            LogConfig(),
        )
        Performance.observers
        // The action is invoked with the value that trackAction hands to the lambda.
        Performance.trackAction(serviceContext) { ContactNoopMeasureAction()(it) }
    }
}
