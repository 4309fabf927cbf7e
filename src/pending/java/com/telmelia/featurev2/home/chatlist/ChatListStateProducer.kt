/*
 * Two suspend helpers manage chat-list state. One marks a refresh as running, may wait, reloads
 * conversations, clears the flag and then emits an event. The other clears a flash message after a
 * delay.
 */
package com.telmelia.featurev2.home.chatlist

import kotlinx.coroutines.delay
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import unnamed.ActionKey
import unnamed.AsyncDataSource
import unnamed.FlashMessage
import unnamed.TraceableState
import unnamed.ValueProvider8

private class ChatListStateProducer {
    private suspend fun refreshConversationList(
        isRefreshing: TraceableState<Boolean>,
        conversations: ValueProvider8<AsyncDataSource>,
    ) {
        // A refresh requested while one is already marked running waits before reloading.
        val delayDuration: Duration = if (isRefreshing.value) 750.milliseconds else 0.milliseconds
        var refreshing by isRefreshing
        // The flag is set before the delay, so a second refresh arriving during this one sees true
        // and waits 750 ms.
        refreshing = true
        delay(delayDuration)
        conversations.value.fetchItem(ActionKey)
        refreshing = false
        featureFlags.events.tryEmit(Unit)
    }

    private suspend fun showUndoFlash(
        durationMillis: Long,
        undoData: FlashMessage,
        flashMessage: TraceableState<FlashMessage?>
    ) {
        delay(durationMillis)
        // Matching ids means a newer flash shown during the wait is not cleared by this older
        // timer.
        if (flashMessage.value?.id == undoData.id) {
            setFlashMessage(flashMessage, null)
        }
    }
}
