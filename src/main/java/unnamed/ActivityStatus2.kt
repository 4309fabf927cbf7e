package unnamed

/**
 * CallList's call `status { __typename ... on CallStatusCompleted ... on CallStatusInProgress ... on
 * CallStatusPhoneMenuAbandoned ... on CallStatusForwarded ... on CallStatusMissed }`, as CallStatusAdapter2 reads it:
 * the __typename and one branch per status kind, each null unless its
 * type condition matched.
 */
data class ActivityStatus2(
    @JvmField val typename: String,
    @JvmField val completed: OnCallStatusCompleted2?,
    @JvmField val inProgress: OnCallStatusInProgress?,
    @JvmField val phoneMenuAbandoned: OnCallStatusPhoneMenuAbandoned2?,
    @JvmField val forwarded: ForwardCall2?,
    @JvmField val missed: OnCallStatusMissed3?,
)
