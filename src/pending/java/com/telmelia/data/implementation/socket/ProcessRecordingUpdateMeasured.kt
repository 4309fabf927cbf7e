package com.telmelia.data.implementation.socket

import unnamed.RecordingUpdate
import unnamed.RoomUpdateEvent
import unnamed.ServiceContext

private suspend inline fun processRecordingUpdateMeasured(
    scope: ServiceContext,
    voiceUpdate: RoomUpdateEvent,
    processor: SocketEventBatchProcessor,
) {
    // Throws ClassCastException unless voiceUpdate is a RecordingUpdate.
    processor.handleRecordingUpdate(scope, voiceUpdate as RecordingUpdate)
}
