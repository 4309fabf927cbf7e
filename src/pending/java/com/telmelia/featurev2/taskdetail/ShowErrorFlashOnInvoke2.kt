package com.telmelia.featurev2.taskdetail

import unnamed.TraceableState
import com.telmelia.ui.flashmessage.FlashMessageFactory
import com.telmelia.logging.logger.Destination

class ShowErrorFlashOnInvoke2(private val state: TraceableState) {

    suspend operator fun invoke(destination: Destination) {
        val flashMsg = FlashMessageFactory.createErrorMessageWithRandomId(destination)
        // Same flow as ShowErrorFlashOnInvoke; the message lands in the passed state.
        TaskDetailStateProducer.setFlashMessage(state, flashMsg)
    }
}
