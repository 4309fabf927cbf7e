/*
 * Runs one queued voice handler. Index 0 treats the event as a call room update, and any other
 * index treats it as a recording update. Each branch runs inside Performance.trackAction under its
 * own action name and passes the block's accountId, the event and the processor on.
 */
package com.telmelia.data.implementation.socket

import com.telmelia.logging.performance.Performance
import com.telmelia.network.api.model.socket.SocketEvent
import unnamed.LogConfig
import unnamed.ServiceContext
import unnamed.ServiceContext.Operation
import unnamed.SocketEventHandler

internal class VoiceSocketHandler(
    val processor: SocketEventBatchProcessor,
    val voiceEvent: SocketEvent.Voice,
    val index: Int,
) : SocketEventHandler {
    override suspend fun invoke() {
        // SocketEventBatchProcessor builds this handler with 0 for CallRoomUpdate and 1 for
        // RecordingUpdate.
        when (index) {
            // The handle steps are their measured pieces (processRoomUpdateMeasured runs RoomUpdateAction).
            0 -> Performance.trackAction(
                ServiceContext(Operation.Action, "processSocketEvent_CallRoomUpdate", null, LogConfig())
            ) { accountId ->
                processRoomUpdateMeasured(accountId, voiceEvent, processor)
            }
            else -> Performance.trackAction(
                ServiceContext(Operation.Action, "processSocketEvent_RecordingUpdate", null, LogConfig())
            ) { accountId ->
                processRecordingUpdateMeasured(accountId, voiceEvent, processor)
            }
        }
    }
}
