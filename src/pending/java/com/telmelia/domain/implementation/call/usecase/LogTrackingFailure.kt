/*
 * Logs a failed progress-tracking run for a room as an error, passing the throwable, which may be
 * null, along with a CallFlowSetter built from the room id.
 */
package com.telmelia.domain.implementation.call.usecase

import unnamed.AppLogger
import unnamed.CallFlowSetter

private suspend fun logTrackingFailure(
    callId: unnamed.RoomId,
    error: Throwable?,
) {
    AppLogger.logError(
        message = "TrackCallProgressUseCase -> Failed to track call progress",
        throwable = error,
        functionDetailedName = CallFlowSetter(
            callId,
            24
        )
    )
}
