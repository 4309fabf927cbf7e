/*
 * Shows an error flash message with the localized mutation-failure text. The thrown error is
 * accepted but not read, so every failure produces the same message.
 */
package com.telmelia.featurev2.home.chatlist

import com.telmelia.ui.flashmessage.FlashMessageFactory
import org.jetbrains.compose.resources.getString
import unnamed.LazyFactories
import unnamed.TraceableState

internal suspend fun chatListProduceEvent20Error(flashMessageState: TraceableState, error: Throwable) {
    val text = getString(LazyFactories.mutationErrorMessage.value)
    val value = FlashMessageFactory.errorMessage(text)
    ChatListStateProducer.setFlashMessage(flashMessageState, value)
}
