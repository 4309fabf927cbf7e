/*
 * Reports a failed completion by building an error flash message from the completeFailed template
 * and setting it on the given consumer.
 */
package com.telmelia.featurev2.tasklist

import com.telmelia.ui.flashmessage.createErrorMessageWithRandomId
import unnamed.FlashMessage
import unnamed.FlashMessageTargets
import unnamed.StateConsumer

internal suspend fun TaskListStateProducer.onTaskCompletedError(flashMessageConsumer: StateConsumer<FlashMessage?>) {
    val errorMessageTemplate = FlashMessageTargets.completeFailed.getValue()
    val message: FlashMessage =
        createErrorMessageWithRandomId(errorMessageTemplate)

    flashMessageConsumer.setState(message)
}
