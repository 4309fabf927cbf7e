/*
 * Suspend lambda that ignores its scope argument, loads the success string, and sets it as a
 * success flash message on the given state through ChatListStateProducer.setFlashMessage.
 */
package com.telmelia.featurev2.home.chatlist

import com.telmelia.ui.flashmessage.FlashMessageFactory
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.compose.resources.getString
import unnamed.ChatListTraceableState
import unnamed.Dimens

internal data class ShowSuccessFlash(private val busyIds2: ChatListTraceableState<Set<String>>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val message = getString(Dimens.successMessage)
        ChatListStateProducer.setFlashMessage(
            busyIds2,
            FlashMessageFactory.createSuccessMessage(message)
        )
    }

}
