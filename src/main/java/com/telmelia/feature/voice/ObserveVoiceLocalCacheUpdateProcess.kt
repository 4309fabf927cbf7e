/*
 * Turns voice call events into local cache writes. Connection lifecycle events are logged and
 * mapped to a VoipConnectionStatus, which is stored through the call-status use case. Sent digits
 * go to the digits use case, and quality-warning changes store only whether any warnings are
 * present. observeVoiceLocalCacheUpdateHandler captures the three use cases once and returns a
 * lambda that runs the function on each event it is given. Every status write goes through
 * updateVoipCallStatus; the WithoutReason variant passes a null leave reason, and null or
 * unmatched events do nothing.
 */
package com.telmelia.feature.voice

import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.call.usecase.UpdateVoipCallStatusUseCase
import com.telmelia.models.call.VoipConnectionStatus
import unnamed.AppLogger
import unnamed.CallConnectFailure
import unnamed.CallDisconnected
import unnamed.LabelProvider
import unnamed.CallQualityWarningsChangedEvent
import unnamed.ConnectedCallState
import unnamed.DisconnectCall
import unnamed.Reconnected
import unnamed.ReconnectingState
import unnamed.RingingInfo
import unnamed.RoomDigitsParams
import unnamed.RoomId
import unnamed.RoomWarningsParams
import unnamed.SendDigits
import unnamed.UpdateRoomCallQualityWarningsUseCase
import com.telmelia.domain.implementation.call.usecase.UpdateCallQualityWarningsDataUseCase
import com.telmelia.domain.implementation.call.usecase.UpdateSentDigitsUseCase
import com.telmelia.voice.call.LeaveReason
import unnamed.CallId
import unnamed.RoomStatusParams

/**
 * Holds no state of its own, so what gets written depends only on the event's subtype and the use
 * cases passed in.
 */
internal suspend fun observeVoiceLocalCacheUpdate(
    event: LabelProvider?,
    useCase: UpdateRoomCallQualityWarningsUseCase,
    callUseCase: UpdateVoipCallStatusUseCase,
    callStatusSink: UpdateSentDigitsUseCase
) {
    // Subtypes are tested in the order written, so an event that matched several branches would
    // take only the first.
    when (event) {
        is CallConnectFailure -> {
            // The event's toString is passed as a lambda rather than as a built string, and the
            // failure's exception is attached to the warning.
            AppLogger.logWarning(
                "VoiceServiceLocalCacheDataObserver -> onConnectFailure callId: ${event.callId}",
                event.callException,
                { event.toString() }
            )
            // A failed connect is stored as Failed with no leave reason.
            updateVoipCallStatusWithoutReason(
                callUseCase = callUseCase,
                callId = event.callId,
                roomId = event.roomId,
                status = VoipConnectionStatus.Failed
            )
        }

        is CallDisconnected -> {
            // Disconnects flagged as local return here, before any logging or cache write happens.
            if (event.disconnectedLocally) return
            val callException = event.callException
            // With an exception the disconnect is logged as a warning, without one as info; either
            // way the stored status is Disconnected.
            if (callException != null) {
                AppLogger.logWarning(
                    "VoiceServiceLocalCacheDataObserver -> onDisconnected callId: ${event.callId}",
                    callException,
                    { event.toString() }
                )
            } else {
                AppLogger.logInfoWithDefaults(
                    "VoiceServiceLocalCacheDataObserver -> onDisconnected callId: ${event.callId}",
                    call = { event.toString() }
                )
            }
            updateVoipCallStatusWithoutReason(
                callUseCase = callUseCase,
                callId = event.callId,
                roomId = event.roomId,
                status = VoipConnectionStatus.Disconnected
            )
        }

        is ConnectedCallState -> {
            AppLogger.logInfoWithDefaults(
                "VoiceServiceLocalCacheDataObserver -> onConnected callId: ${event.callId}",
                call = { event.toString() }
            )
            updateVoipCallStatusWithoutReason(
                callUseCase = callUseCase,
                callId = event.callId,
                roomId = event.roomId,
                status = VoipConnectionStatus.Connected
            )
        }

        is DisconnectCall -> {
            AppLogger.logWarningWithDefaults(
                "VoiceServiceLocalCacheDataObserver -> onDisconnect callId: ${event.callId}",
                call = { event.toString() }
            )
            // Unlike the other status branches, this one forwards the event's leave reason, so the
            // stored Disconnected status carries why the call was left.
            updateVoipCallStatus(
                callUseCase = callUseCase,
                callId = event.callId,
                roomId = event.roomId,
                status = VoipConnectionStatus.Disconnected,
                reason = event.leaveReason
            )
        }

        is Reconnected -> {
            AppLogger.logInfoWithDefaults(
                "VoiceServiceLocalCacheDataObserver -> onReconnecting callId: ${event.callId}",
                call = { event.toString() }
            )
            // Reconnected maps back to Connected, the same status as a first connection, so the
            // cache cannot tell the two apart.
            updateVoipCallStatusWithoutReason(
                callUseCase = callUseCase,
                callId = event.callId,
                roomId = event.roomId,
                status = VoipConnectionStatus.Connected
            )
        }

        is ReconnectingState -> {
            AppLogger.logInfoWithDefaults(
                "VoiceServiceLocalCacheDataObserver -> onReconnecting callId: ${event.callId}",
                call = { event.toString() }
            )
            // Reconnecting is stored as its own status, so the cache can show the gap between
            // losing the connection and Reconnected.
            updateVoipCallStatusWithoutReason(
                callUseCase = callUseCase,
                callId = event.callId,
                roomId = event.roomId,
                status = VoipConnectionStatus.Reconnecting
            )
        }

        is RingingInfo -> {
            AppLogger.logInfoWithDefaults(
                "VoiceServiceLocalCacheDataObserver -> onRinging callId: ${event.callId}",
                call = { event.toString() }
            )
            updateVoipCallStatusWithoutReason(
                callUseCase = callUseCase,
                callId = event.callId,
                roomId = event.roomId,
                status = VoipConnectionStatus.Ringing
            )
        }

        is SendDigits -> {
            // Digits are written without logging: allDigitsSent is stored as given against the
            // room, and the second argument is passed as null.
            callStatusSink.update(
                RoomDigitsParams(
                    roomId = RoomId(event.roomId),
                    digits = event.allDigitsSent
                ),
                null
            )
        }

        is CallQualityWarningsChangedEvent -> {
            AppLogger.logInfoWithDefaults(
                "VoiceServiceLocalCacheDataObserver -> onCallQualityWarningsChanged callId: ${event.callId}",
                call = { event.toString() }
            )

            // Only emptiness of the warning collection is stored: an event with no warnings stores
            // false, one with one or more stores true.
            invokeWithDefaults(
                useCase,
                RoomWarningsParams(
                    roomId = RoomId(event.roomId),
                    hasCurrentWarnings = event.currentWarnings.isNotEmpty()
                )
            )
        }

        // Null events and unmatched types fall through with no logging and no write.
        null -> Unit

        else -> Unit
    }
}

/** The handler ObserveVoiceLocalCacheUpdateProcess runs on every voice event. */
internal fun observeVoiceLocalCacheUpdateHandler(
    useCase: UpdateCallQualityWarningsDataUseCase,
    callUseCase: UpdateVoipCallStatusUseCase,
    callStatusSink: UpdateSentDigitsUseCase
): suspend (LabelProvider?) -> Unit =
    { event -> observeVoiceLocalCacheUpdate(event, useCase, callUseCase, callStatusSink) }

/**
 * Wraps roomId, the status and the reason in RoomStatusParams and passes them to the use case
 * through invokeWithDefaults, suspending until that returns.
 */
suspend fun updateVoipCallStatus(callUseCase: UpdateVoipCallStatusUseCase, callId: String, roomId: String, status: VoipConnectionStatus, reason: LeaveReason?) {
    callUseCase.invokeWithDefaults(RoomStatusParams(CallId(roomId), status, reason))
}

/**
 * Shorthand for status changes that carry no leave reason; it forwards null as the reason.
 */
suspend fun updateVoipCallStatusWithoutReason(callUseCase: UpdateVoipCallStatusUseCase, callId: String, roomId: String, status: VoipConnectionStatus) = updateVoipCallStatus(callUseCase, callId, roomId, status, null)
