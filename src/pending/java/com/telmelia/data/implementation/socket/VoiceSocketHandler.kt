package com.telmelia.data.implementation.socket

import com.telmelia.logging.performance.Performance
import unnamed.CallRoomUpdate
import unnamed.RecordingUpdate
import unnamed.SocketEventHandler
import unnamed.SocketVoiceEvent

/**
 * Runs one voice event. Index 0 expects a CallRoomUpdate and any other index a RecordingUpdate; a
 * mismatched pair throws ClassCastException at the cast.
 */
internal class VoiceSocketHandler(
    val processor: SocketEventBatchProcessor,
    val voiceEvent: SocketVoiceEvent,
    val index: Int,
) : SocketEventHandler {
    override suspend fun invoke() {
        when (index) {
            0 -> Performance.measureAction("processSocketEvent_CallRoomUpdate") { accountId ->
                processor.repository.handleCallRoomUpdate(accountId, callRoomUpdate = voiceEvent as CallRoomUpdate)
            }
            else -> Performance.measureAction("processSocketEvent_RecordingUpdate") { accountId ->
                processor.handleRecordingUpdate(accountId, recordingUpdate = voiceEvent as RecordingUpdate)
            }
        }
    }
}
