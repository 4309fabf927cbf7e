/*
 * Builds an error flash message for the given destination and stores it in the shared property
 * holder.
 */
package com.telmelia.featurev2.taskdetail

import com.telmelia.ui.flashmessage.FlashMessageFactory

class ShowErrorFlashOnInvoke(private val state: PropertyHolder) {

    suspend operator fun invoke(destination: Destination) {
        val flashMsg = FlashMessageFactory.createErrorMessageWithRandomId(destination)
        TaskDetailStateProducer.setFlashMessage(state, flashMsg)
    }
}
