/*
 * Shows an undo flash for the chat list with localized title and message. It wraps the job in a
 * CancellableJob and hands it to showUndoFlash with a delay based on the remaining undo time.
 */
package com.telmelia.featurev2.home.chatlist

import com.telmelia.graphql.operation.undoDelayOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.jetbrains.compose.resources.getString
import unnamed.CancellableJob
import unnamed.Strings
import unnamed.TraceableState
import unnamed.UndoDelay

private suspend fun ChatListStateProducer.showUndoFlashAction(
    scope: CoroutineScope,
    flashMessage: TraceableState<FlashMessageState?>,
    job: Job,
    duration: UndoDelay,
) {
    val title = getString(Strings.undo_chat_list_title)
    val message = getString(Strings.undo_chat_list_message)
    showUndoFlash(
        scope,
        flashMessage,
        title,
        message,
        CancellableJob(job),
        undoDelayOf(duration.remainingDelay()).delay,
    )
}
