package unnamed

data class CallUserInfo(
    val __typename: String,
    private val user: UserAvatar?,
    val participantShortNameInfo: ParticipantShortNameInfo
) : ComposableSlot4 {
    /**
     * Exposes the private user through ComposableSlot4; the result may be null.
     */
    override fun getUser(): UserAvatar? {
        return this.user
    }
}
