package com.telmelia.featurev2.home.calllist

import kotlinx.coroutines.delay
import kotlin.time.Duration
import unnamed.FlashMessage
import unnamed.TraceableState

// Clears the flash message after the delay, unless another one replaced it meanwhile.
@Suppress("UNCHECKED_CAST")
internal class FlashMessageDelayLambda(
    private val delayDuration: Duration,
    private val expected: FlashMessage,
    private val state: TraceableState,
) {
    suspend operator fun invoke() {
        delay(delayDuration)
        // Matching ids keeps a newer message on screen. A null current message is left as it is.
        val current = state.value as FlashMessage?
        if (current?.id == expected.id) {
            CallListStateProducer.setFlashMessage(state = state, message = null)
        }
    }
}
