package com.telmelia.domain.implementation.call.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

import unnamed.ObserveOngoingCallUseCase
import unnamed.RoomId
import unnamed.ValueBox
import unnamed.AppLogger

/** Maps the active call ids to the flow of the most recent one, or to a single null when none are active. */
internal fun ObserveOngoingCallUseCase.focusedCallFlatMap(calls: List<String>): Flow<Any?> {
        return if (calls.isEmpty()) {
            AppLogger.logInfo("ObserveFocusedCallUseCase -> No active calls detected") { null }
            // Emit one null rather than an empty flow, so collectors still receive a value when no
            // call is active.
            flowOf(null)
        } else {
            // The last id is treated as the focused call; the list is non-empty here, so last()
            // cannot throw.
            val roomId = RoomId(calls.last())
            AppLogger.logInfo("ObserveFocusedCallUseCase -> New focused call detected") { roomId }
            f(ValueBox(roomId), null)
        }
    }
