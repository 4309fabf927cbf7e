package com.telmelia.data.implementation.socket

import kotlinx.coroutines.coroutineScope
import unnamed.CallRoomUpdate
import unnamed.RoomUpdateEvent
import unnamed.ServiceContext

private suspend inline fun processRoomUpdateMeasured(
    scope: ServiceContext,
    roomUpdate: RoomUpdateEvent,
    processor: SocketEventBatchProcessor,
) {
    // Throws ClassCastException unless roomUpdate is a CallRoomUpdate; returns only after child
    // coroutines finish.
    coroutineScope { handleRoomUpdate(scope, roomUpdate as CallRoomUpdate, processor) }
}
