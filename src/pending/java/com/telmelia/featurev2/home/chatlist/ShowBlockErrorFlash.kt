/*
 * Error callback for blocking a sender: it ignores the Throwable it receives and sets a fixed
 * block-failed error flash on the given state through the producer.
 */
package com.telmelia.featurev2.home.chatlist

import com.telmelia.ui.flashmessage.FlashMessageFactory
import org.jetbrains.compose.resources.getString
import unnamed.ChatListTraceableState
import unnamed.Dimens

internal data class ShowBlockErrorFlash(private val busyIds2: ChatListTraceableState<Set<String>>) : suspend (Throwable) -> Unit {
    override suspend fun invoke(p1: Throwable) {
        val message = getString(Dimens.blockSenderFailedMessage)
        ChatListStateProducer.setFlashMessage(
            busyIds2,
            FlashMessageFactory.errorMessage(message)
        )
    }

}
