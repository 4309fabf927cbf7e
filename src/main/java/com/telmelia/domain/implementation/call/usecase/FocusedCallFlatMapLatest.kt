package com.telmelia.domain.implementation.call.usecase

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

import unnamed.ObserveOngoingCallUseCase
import unnamed.RoomId
import unnamed.ValueBox
import unnamed.AppLogger
import unnamed.VoipProvider

/** Maps the active call ids to the flow of the most recent one, or to a single null when none are active. */
internal fun ObserveOngoingCallUseCase.focusedCallFlatMap(calls: List<String>): Flow<Any?> {
        return if (calls.isEmpty()) {
            AppLogger.logInfo("ObserveFocusedCallUseCase -> No active calls detected")
            // Emit one null rather than an empty flow, so collectors still receive a value when no
            // call is active.
            flowOf(null)
        } else {
            // The last id is treated as the focused call; the list is non-empty here, so last()
            // cannot throw.
            val roomId = RoomId(calls.last())
            AppLogger.logInfo("ObserveFocusedCallUseCase -> New focused call detected") { put("roomId", roomId.value) }
            observeWithContext(ValueBox(roomId), null)
        }
    }

/**
 * ObserveFocusedCallUseCase's flow: the ongoing call of the newest live room connection, following
 * the latest list of connections; one null while no call is live.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun observeFocusedCall(voipProvider: VoipProvider, ongoingCall: ObserveOngoingCallUseCase): Flow<Any?> =
    voipProvider.observeOngoingVoipRoomConnections().flatMapLatest { ongoingCall.focusedCallFlatMap(it) }
