/*
 * Feeds a stream of voice events into a VoiceObserverProcess, one event at a time in arrival
 * order. Each event's label is used as its call id and checked against
 * VoiceConnectionService.failedCalls, and events for a call marked failed are logged and dropped.
 * Otherwise the event's concrete type picks the observer method, and the event's fields are passed
 * to it as arguments.
 */
package com.telmelia.voice.telecom

import com.twilio.voice.CallException
import kotlinx.coroutines.flow.Flow
import unnamed.AppLogger
import unnamed.CallConnectFailure
import unnamed.CallDisconnected
import unnamed.CancelledCall
import unnamed.ConnectedCallState
import unnamed.DisconnectCall
import unnamed.IncomingCallEvent
import unnamed.LabelProvider
import unnamed.PlaceOutgoingCall
import unnamed.RejectIncomingCall

internal suspend fun Flow<LabelProvider>.observeVoiceEvent(observer: VoiceObserverProcess) {
    collect { event ->
        val callId = event.label()
        // Only a stored true counts as failed, so a call with no entry lets the event through.
        // return@collect ends just this event, and collection goes on with the next one.
        if (VoiceConnectionService.failedCalls.getStateValue(callId) == true) {
            AppLogger.logWarning(
                "VoiceObserverProcess -> Ignore event connection because it has failed callId=$callId",
                null
            ) { put("callId", callId) }
            return@collect
        }
        // A failing handler is logged, and collection goes on with the next event.
        runCatching {
            // CallConnectFailure needs a CallException: any other exception fails the cast, and
            // onFailure logs it. CallDisconnected uses a safe cast and passes null instead.
            when (event) {
                is PlaceOutgoingCall -> observer.placeCall(
                    event.serviceContext,
                    event.callId,
                    event.callRequest
                )

                is DisconnectCall -> observer.disconnectCall(
                    event.callId
                )

                is IncomingCallEvent -> observer.incomingCall(
                    event.uuid,
                    event.callId,
                    event.callInvite
                )

                is CancelledCall -> observer.cancelledCall(
                    event.callId
                )

                is RejectIncomingCall -> observer.rejectIncomingCall(
                    event.callId
                )

                is CallConnectFailure -> observer.onConnectFailure(
                    event.callId,
                    event.roomId,
                    event.callException as CallException
                )

                is ConnectedCallState -> observer.onConnected(
                    event.callId,
                    event.roomId
                )

                is CallDisconnected -> observer.onDisconnected(
                    event.callId,
                    event.roomId,
                    event.callException as? CallException
                )
            }
        }.onFailure { AppLogger.logException(it) }
    }
}
