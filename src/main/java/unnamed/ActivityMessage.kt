package unnamed

/**
 * A conversation activity's `... on Message { id from activityThread body }` branch as MessageAdapter4 reads it.
 * Its from is what TypenameWrappedActionAdapter reads, its activityThread
 * what TypenameAdapter2 reads, its body the RawTextAdapter3 items.
 */
data class ActivityMessage(
    @JvmField val id: String,
    @JvmField val from: ParticipantFrom3,
    @JvmField val activityThread: TypenameWithComments?,
    @JvmField val body: List<BodyContent>,
)
