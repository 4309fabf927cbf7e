package unnamed

/**
 * The `conditionalDestination { user { __typename id ...UserAvatar } }` of CallList's CallStatusCompleted and
 * CallStatusInProgress branches, as ConditionalDestinationAdapter reads it (of CallList's
 * document): a user participant's user, which TypeAndIdAdapter reads, null when absent or errored (as UserParticipant's
 * user is read in CallUserInfo).
 */
data class ConditionalDestination(
    @JvmField val user: TypeAndIdWithAvatar?,
)
