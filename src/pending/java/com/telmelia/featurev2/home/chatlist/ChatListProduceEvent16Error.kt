/*
 * Shows the generic operation-failure flash message built by createErrorMessageWithRandomId; the
 * error is received but never inspected.
 */
package com.telmelia.featurev2.home.chatlist

import com.telmelia.ui.flashmessage.FlashMessageFactory
import unnamed.LazyFactories
import unnamed.TraceableState

internal suspend fun chatListProduceEvent16Error(flashMessageState: TraceableState, error: Throwable) {
    val text = LazyFactories.operationErrorMessage.value
    val message = FlashMessageFactory.createErrorMessageWithRandomId(text)
    ChatListStateProducer.setFlashMessage(flashMessageState, message)
}
