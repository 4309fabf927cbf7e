package unnamed

/** A response object that CallSidDeviceIdAdapter reads. */
data class CallSidDeviceId(
    @JvmField val callSid: String,
    @JvmField val deviceId: String,
)
