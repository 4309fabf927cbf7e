/*
 * Runs a room-update action for a voice socket event inside a fresh coroutine scope.
 */
package com.telmelia.data.implementation.socket

import kotlinx.coroutines.coroutineScope
import com.telmelia.network.api.model.socket.SocketEvent
import unnamed.ServiceContext

internal suspend fun processRoomUpdateMeasured(
    scope: ServiceContext,
    roomUpdate: SocketEvent.Voice,
    processor: SocketEventBatchProcessor,
) {
    // The cast requires a CallRoomUpdate, and coroutineScope returns only after any coroutines the
    // action launches in this scope finish.
    coroutineScope { RoomUpdateAction(roomUpdate as SocketEvent.Voice.CallRoomUpdate, processor, scope)(this) }
}
