package unnamed

/** The call and the device a heartbeat is reported for. */
data class Params9(
    val callSid: String,
    val deviceId: String,
)
