package com.telmelia.feature.call.ongoing

/** The call screen's state, fed by the recording status. */
data class ScreenState(
    val recordingStatus: RecordingUIStatus = RecordingUIStatus.DEFAULT,
)
