package unnamed

/**
 * A conversation activity's `... on Call { id from activityThread durationSeconds status }` branch as
 * ActivitySessionAdapter reads it: its from is what
 * TypenameWrappedActionAdapter reads, its activityThread what ActivityThreadAdapter reads, its status what
 * CallStatusAdapter4 reads.
 */
data class ActivityCall(
    @JvmField val id: String,
    @JvmField val from: ParticipantFrom3,
    @JvmField val activityThread: ActivityThread?,
    @JvmField val durationSeconds: Int,
    @JvmField val status: CallStatus,
)
