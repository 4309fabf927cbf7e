/*
 * Forwards a voice socket event to the batch processor's recording-update handler, along with the
 * service context.
 */
package com.telmelia.data.implementation.socket

import com.telmelia.network.api.model.socket.SocketEvent
import unnamed.ServiceContext

internal suspend fun processRecordingUpdateMeasured(
    scope: ServiceContext,
    voiceUpdate: SocketEvent.Voice,
    processor: SocketEventBatchProcessor,
) {
    // The caller must pass a RecordingUpdate, because any other Voice subtype fails this cast with
    // ClassCastException.
    processor.handleRecordingUpdate(scope, voiceUpdate as SocketEvent.Voice.RecordingUpdate)
}
