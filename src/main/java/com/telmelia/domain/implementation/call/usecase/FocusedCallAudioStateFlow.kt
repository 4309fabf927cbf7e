/*
 * Forwards the focused call's audio state into the collector, or a single null when no call is
 * focused.
 */
package com.telmelia.domain.implementation.call.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import unnamed.AudioState4
import unnamed.RoomId
import unnamed.ValueBox

internal suspend fun FlowCollector<AudioState4?>.emitFocusedCallAudioState(
    observeCallAudioState: ObserveCallAudioStateUseCase,
    focusedCallId: RoomId?
) {
    emitAll(
        if (focusedCallId == null) {
            flowOf(null)
        } else {
            // The room id is boxed and passed with a null second argument, and the result is cast
            // to a flow of nullable audio states without a runtime check of its element type.
            observeCallAudioState.observeWithContext(ValueBox(focusedCallId), null) as Flow<AudioState4?>
        }
    )
}
