/*
 * Reports a failed reopen by building an error flash message from the reopenFailed template and
 * setting it on the given consumer.
 */
package com.telmelia.featurev2.tasklist

import com.telmelia.ui.flashmessage.createErrorMessageWithRandomId
import unnamed.FlashMessage
import unnamed.FlashMessageTargets
import unnamed.StateConsumer

internal suspend fun TaskListStateProducer.onTaskReopenedError(flashMessageConsumer: StateConsumer<FlashMessage?>) {
    val errorMessageTemplate = FlashMessageTargets.reopenFailed.getValue()
    val message: FlashMessage =
        createErrorMessageWithRandomId(errorMessageTemplate)
    flashMessageConsumer.setState(message)
}
