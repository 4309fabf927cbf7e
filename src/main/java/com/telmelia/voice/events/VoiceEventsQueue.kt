package com.telmelia.voice.events

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import unnamed.SupervisorCoroutineScope
import unnamed.LabelProvider

internal class VoiceEventsQueue(private val scope: SupervisorCoroutineScope) {
    /**
     * No replay or buffer: an event emitted while nobody collects is dropped.
     */
    private val mutableEvents = MutableSharedFlow<LabelProvider>(
        onBufferOverflow = BufferOverflow.SUSPEND,
    )

    val events = mutableEvents.asSharedFlow()

    fun emit(event: LabelProvider) {
        // Each event gets its own coroutine, so event order isn't guaranteed.
        scope.launch {
            mutableEvents.emit(event)
        }
    }
}
