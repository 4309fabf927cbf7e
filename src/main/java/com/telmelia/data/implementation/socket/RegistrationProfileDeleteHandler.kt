/*
 * Runs RegistrationProfileDeleteAction inside Performance.trackAction, tracked under its own
 * action name. It takes no event payload, only the batch processor.
 */
package com.telmelia.data.implementation.socket

import unnamed.ServiceContext.Operation
import com.telmelia.logging.performance.Performance
import unnamed.ServiceContext
import unnamed.LogConfig
import unnamed.SocketEventHandler

class RegistrationProfileDeleteHandler(val processor: SocketEventBatchProcessor) :
    SocketEventHandler {
    override suspend operator fun invoke() {
        val serviceContext = ServiceContext(
            operation = Operation.Action,
            name = "processSocketEvent_RegistrationProfileDelete",
            null,
            LogConfig(),
        )
        Performance.observers
        // The action gets the value that trackAction passes into the lambda.
        Performance.trackAction(serviceContext) { RegistrationProfileDeleteAction(processor)(it) }
    }
}
