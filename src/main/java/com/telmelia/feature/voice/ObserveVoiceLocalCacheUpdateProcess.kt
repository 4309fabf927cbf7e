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
import com.telmelia.domain.implementation.call.usecase.UpdateCallQualityWarningsDataUseCase
import com.telmelia.domain.implementation.call.usecase.UpdateSentDigitsUseCase
import com.telmelia.voice.call.LeaveReason
import unnamed.CallId
import unnamed.RoomStatusParams

/**
 * Mirrors each call event into the local cache. A null event, or any type not listed here, changes
 * nothing.
 */
internal suspend fun observeVoiceLocalCacheUpdate(
    event: LabelProvider?,
    useCase: UpdateCallQualityWarningsDataUseCase,
    callUseCase: UpdateVoipCallStatusUseCase,
    callStatusSink: UpdateSentDigitsUseCase
) {
    when (event) {
        is CallConnectFailure -> {
            AppLogger.logWarning(
                "VoiceServiceLocalCacheDataObserver -> onConnectFailure callId: ${event.callId}",
                event.callException,
                { event.toString() }
            )
            // A failed connect is recorded as Failed with no reason attached.
            updateVoipCallStatus(
                updateVoipCallStatusUseCase = callUseCase,
                callId = event.callId,
                roomId = event.roomId,
                voipConnectionStatus = VoipConnectionStatus.Failed
            )
        }

        is CallDisconnected -> {
            // A disconnect made on this device returns before logging and before any status write.
            // Only other disconnects reach the Disconnected update below.
            if (event.disconnectedLocally) return
            val callException = event.callException
            // The log level depends on whether an exception came with the event: a warning if one
            // did, info otherwise.
            if (callException != null) {
                AppLogger.logWarning(
                    "VoiceServiceLocalCacheDataObserver -> onDisconnected callId: ${event.callId}",
                    callException,
                    { event.toString() }
                )
            } else {
                AppLogger.logInfo(
                    "VoiceServiceLocalCacheDataObserver -> onDisconnected callId: ${event.callId}",
                    block = { event.toString() }
                )
            }
            updateVoipCallStatus(
                updateVoipCallStatusUseCase = callUseCase,
                callId = event.callId,
                roomId = event.roomId,
                voipConnectionStatus = VoipConnectionStatus.Disconnected
            )
        }

        is ConnectedCallState -> {
            AppLogger.logInfo(
                "VoiceServiceLocalCacheDataObserver -> onConnected callId: ${event.callId}",
                block = { event.toString() }
            )
            updateVoipCallStatus(
                updateVoipCallStatusUseCase = callUseCase,
                callId = event.callId,
                roomId = event.roomId,
                voipConnectionStatus = VoipConnectionStatus.Connected
            )
        }

        is DisconnectCall -> {
            AppLogger.logWarning(
                "VoiceServiceLocalCacheDataObserver -> onDisconnect callId: ${event.callId}",
                block = { event.toString() }
            )
            // This is the only branch that passes a reason to the status update, taken from the
            // event's leaveReason.
            updateVoipCallStatus(
                updateVoipCallStatusUseCase = callUseCase,
                callId = event.callId,
                roomId = event.roomId,
                voipConnectionStatus = VoipConnectionStatus.Disconnected,
                leaveReason = event.leaveReason
            )
        }

        is Reconnected -> {
            AppLogger.logInfo(
                "VoiceServiceLocalCacheDataObserver -> onReconnecting callId: ${event.callId}",
                block = { event.toString() }
            )
            // A finished reconnect returns the call to Connected. It has no status of its own.
            updateVoipCallStatus(
                updateVoipCallStatusUseCase = callUseCase,
                callId = event.callId,
                roomId = event.roomId,
                voipConnectionStatus = VoipConnectionStatus.Connected
            )
        }

        is ReconnectingState -> {
            AppLogger.logInfo(
                "VoiceServiceLocalCacheDataObserver -> onReconnecting callId: ${event.callId}",
                block = { event.toString() }
            )
            updateVoipCallStatus(
                updateVoipCallStatusUseCase = callUseCase,
                callId = event.callId,
                roomId = event.roomId,
                voipConnectionStatus = VoipConnectionStatus.Reconnecting
            )
        }

        is RingingInfo -> {
            AppLogger.logInfo(
                "VoiceServiceLocalCacheDataObserver -> onRinging callId: ${event.callId}",
                block = { event.toString() }
            )
            updateVoipCallStatus(
                updateVoipCallStatusUseCase = callUseCase,
                callId = event.callId,
                roomId = event.roomId,
                voipConnectionStatus = VoipConnectionStatus.Ringing
            )
        }

        is SendDigits -> {
            // Digit progress goes only to the room state through the sink. There is no log entry
            // and no call status change, and the second argument is always null.
            callStatusSink.invokeWithDefaults(
                RoomDigitsParams(
                    roomId = RoomId(event.roomId),
                    digits = event.allDigitsSent
                ),
                null
            )
        }

        is CallQualityWarningsChangedEvent -> {
            AppLogger.logInfo(
                "VoiceServiceLocalCacheDataObserver -> onCallQualityWarningsChanged callId: ${event.callId}",
                block = { event.toString() }
            )

            // The warning list is reduced to a boolean. One or more current warnings gives true,
            // and an empty list gives false.
            useCase.invokeWithDefaults(
                RoomWarningsParams(
                    roomId = RoomId(event.roomId),
                    hasCurrentWarnings = event.currentWarnings.isNotEmpty()
                )
            )
        }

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

suspend fun updateVoipCallStatus(updateVoipCallStatusUseCase: UpdateVoipCallStatusUseCase, callId: String, roomId: String, voipConnectionStatus: VoipConnectionStatus, leaveReason: LeaveReason?) {
    updateVoipCallStatusUseCase.invokeWithDefaults(RoomStatusParams(CallId(roomId), voipConnectionStatus, leaveReason))
}

/**
 * Overload for status changes that carry no leave reason; it forwards null.
 */
suspend fun updateVoipCallStatus(updateVoipCallStatusUseCase: UpdateVoipCallStatusUseCase, callId: String, roomId: String, voipConnectionStatus: VoipConnectionStatus) = updateVoipCallStatus(updateVoipCallStatusUseCase, callId, roomId, voipConnectionStatus, null)
