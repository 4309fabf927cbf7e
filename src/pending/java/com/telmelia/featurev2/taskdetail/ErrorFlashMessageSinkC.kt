/*
 * Builds an error flash message with a random id from the given SetBackedTarget and puts it into
 * the held state through the producer's static setFlashMessage.
 */
package com.telmelia.featurev2.taskdetail

import com.telmelia.ui.flashmessage.FlashMessageFactory
import unnamed.SetBackedTarget
import unnamed.TraceableState

internal class ErrorFlashMessageSinkC(
    private val flashState: TraceableState,
) {

    suspend operator fun invoke(resource: SetBackedTarget) {
        TaskDetailStateProducer.setFlashMessage(
            flashState,
            FlashMessageFactory.createErrorMessageWithRandomId(resource),
        )
    }
}
