package com.telmelia.featurev2.taskdetail

import unnamed.TraceableState
import com.telmelia.ui.flashmessage.FlashMessageFactory
import com.telmelia.logging.logger.Destination

class ShowErrorFlashOnInvoke(private val state: TraceableState) {

    suspend operator fun invoke(destination: Destination) {
        // A new message is built on every call, so each invocation gets its own.
        val flashMsg = FlashMessageFactory.createErrorMessageWithRandomId(destination)
        TaskDetailStateProducer.setFlashMessage(state, flashMsg)
    }
}
