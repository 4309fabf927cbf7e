/*
 * Turns a callback and a duration into a success flash message with a labelled action, stores it
 * in flashQueue, and starts a coroutine that handles its expiry.
 */
package com.telmelia.featurev2.home.calllist

import com.telmelia.ui.flashmessage.FlashMessageFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.time.Duration
import unnamed.ActionCallback
import unnamed.CallbackAdapter
import unnamed.LabeledAction
import unnamed.TraceableState

/**
 * Shows a flash message with an action and schedules its expiry.
 */
class FlashMessageEventSink(
    val flashQueue: TraceableState,
    val message: String,
    val actionLabel: String,
    val scope: CoroutineScope
) : (ActionCallback, Duration) -> Unit {
    override operator fun invoke(p1: ActionCallback, p2: Duration) {
        val callback = CallbackAdapter(p1, 0)
        val action = LabeledAction(actionLabel, callback)
        // The duration is truncated to whole milliseconds, so 1500.7 ms becomes 1500.
        val durationMillis: Long = p2.inWholeMilliseconds
        val flashMessage = FlashMessageFactory.createSuccessMessage(message, action, durationMillis, 4)
        CallListFlashState.setFlashMessage(flashQueue, flashMessage)
        // The message is set before the expiry coroutine is launched, and expiry receives the same
        // instance, duration and queue.
        scope.launch { expireFlashMessage(p2, flashMessage, flashQueue) }
    }
}
