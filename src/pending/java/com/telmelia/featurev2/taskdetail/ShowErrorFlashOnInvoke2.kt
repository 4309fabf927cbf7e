/*
 * Creates an error flash message carrying a random id for the given destination, then sets it on
 * the held property holder.
 */
package com.telmelia.featurev2.taskdetail

import com.telmelia.ui.flashmessage.FlashMessageFactory

class ShowErrorFlashOnInvoke2(private val state: PropertyHolder) {

    suspend operator fun invoke(destination: Destination) {
        val flashMsg = FlashMessageFactory.createErrorMessageWithRandomId(destination)
        TaskDetailStateProducer.setFlashMessage(state, flashMsg)
    }
}
