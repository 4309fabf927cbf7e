package unnamed

/** A call status that CallStatusAdapter6 reads: its __typename and the one variant its type condition selects. */
data class CallStatus6(
    @JvmField val typename: String,
    @JvmField val missedCall: MissedCallStatus?,
    @JvmField val completed: CompletedStepHolder?,
    @JvmField val inProgress: CallInProgressData?,
    @JvmField val forwarded: ForwardCall?,
    @JvmField val phoneMenuAbandoned: OnCallStatusPhoneMenuAbandoned?,
)
