package com.telmelia.feature.call.ongoing

/** The call recording as the call screen shows it; the starting and stopping states wait for the recorder. */
enum class RecordingUIStatus {
    DEFAULT,
    STARTING_RECORDING,
    RECORDING,
    STOPPING_RECORDING,
}
