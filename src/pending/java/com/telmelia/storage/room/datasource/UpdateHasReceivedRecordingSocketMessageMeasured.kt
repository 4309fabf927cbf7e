/*
 * Clears the running and recording flags on a participant's cached state.
 */
package com.telmelia.storage.room.datasource

private fun CallLocalDataSourceImpl.updateHasReceivedRecordingSocketMessageMeasured(
    id: String,
) {
    // Returns without writing when the id has no cached state.
    val currentCache = participantCache.getStateValue(id) ?: return
    participantCache.putState(id, currentCache.copy(isRunning = false, isRecording = false))
}
