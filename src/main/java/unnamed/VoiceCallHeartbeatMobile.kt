package unnamed

/** The heartbeat result: __typename and the fields of whichever variant it names. */
data class VoiceCallHeartbeatMobile(
    @JvmField val typename: String,
    @JvmField val onVoiceCallHeartbeatMobileSuccess: CallSidDeviceId?,
    @JvmField val onInvalidCallSidError: InvalidCallSidData?,
    @JvmField val onUnexpectedError: UnexpectedErrorEvent2?,
)

/** The InvalidCallSidError variant: its reason. */
data class InvalidCallSidData(
    @JvmField val reason: String,
)
