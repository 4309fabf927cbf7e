/*
 * Broadcasts voice call events to every current collector of events through a shared flow. emit
 * hands each event to a new coroutine in the supervisor scope, so callers never suspend, and
 * incomingCallEnded filters the same stream down to call IDs.
 */
package com.telmelia.voice.events

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import unnamed.SupervisorCoroutineScope
import unnamed.LabelProvider
import unnamed.CancelledCall
import unnamed.RejectIncomingCall

internal class VoiceEventsQueue(private val scope: SupervisorCoroutineScope) {
    /**
     * There is no replay or extra buffer, so an event emitted while nobody collects is lost, and
     * emit waits until every subscriber takes it.
     */
    private val mutableEvents = MutableSharedFlow<LabelProvider>(
        onBufferOverflow = BufferOverflow.SUSPEND,
    )

    @JvmField
    val events = mutableEvents.asSharedFlow()

    /**
     * The call SIDs of incoming calls that ended unanswered: cancelled (CancelledCall) or rejected
     * (RejectIncomingCall); IncomingCallViewModel closes its screen on them.
     */
    val incomingCallEnded: Flow<String?> = events.mapNotNull { event ->
        when (event) {
            is CancelledCall -> event.callId
            is RejectIncomingCall -> event.callId
            else -> null
        }
    }

    fun emit(event: LabelProvider) {
        scope.launch {
            mutableEvents.emit(event)
        }
    }
}
