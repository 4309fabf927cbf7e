/*
 * Measures a contact update socket event. The handler wraps the event and the batch processor in a
 * ContactUpdateMeasureAction and runs it inside Performance.trackAction under its own action name.
 */
package com.telmelia.data.implementation.socket

import unnamed.ServiceContext.Operation
import com.telmelia.logging.performance.Performance
import unnamed.ServiceContext
import com.telmelia.network.api.model.socket.SocketEvent
import unnamed.LogConfig
import unnamed.SocketEventHandler

class ContactUpdateHandler(
    val contact: SocketEvent.Contact,
    val processor: SocketEventBatchProcessor,
) : SocketEventHandler {
    override suspend operator fun invoke() {
        val serviceContext = ServiceContext(
            operation = Operation.Action,
            name = "processSocketEvent_ContactUpdate",
            null,
            LogConfig(),
        )
        Performance.observers
        // A fresh action is built on every invoke and receives the value that trackAction passes
        // to the lambda.
        Performance.trackAction(serviceContext) { ContactUpdateMeasureAction(contact, processor)(it) }
    }
}
