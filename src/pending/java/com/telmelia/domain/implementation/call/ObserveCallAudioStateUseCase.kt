/*
 * Turns a stream of call states into a stream of call audio states. While a connection is active,
 * each value of its audio state flow is converted. Because of flatMapLatest, each new call state
 * cancels the previous inner flow.
 */
package com.telmelia.domain.implementation.call

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import zo.CallState
import zo.ConnectionState
import zo.DisconnectedState

@OptIn(ExperimentalCoroutinesApi::class)
internal fun observeCallAudioStateUseCase(
    callStates: Flow<CallState?>,
) = {
    callStates.flatMapLatest { callState ->
        when (callState) {
            is ConnectionState -> {
                val callOutputDeviceTypeFlow = callState.audioState
                callOutputDeviceTypeFlow
                    .map {
                        it.toCallAudioState()
                    }
            }
            is DisconnectedState,
            null,
            -> {
                // A disconnected or missing call emits one null, so collectors see that there is
                // no audio state.
                flowOf(null)
            }
        }
    }
}
