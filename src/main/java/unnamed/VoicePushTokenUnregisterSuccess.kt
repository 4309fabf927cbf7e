package unnamed

/** A response object that SuccessIdAdapter reads. */
data class VoicePushTokenUnregisterSuccess(
    @JvmField val successId: String,
)
