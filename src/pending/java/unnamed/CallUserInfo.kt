package unnamed

import com.apollographql.apollo.api.Fragment

data class CallUserInfo(
    @JvmField val __typename: String,
    private val user: UserAvatar?,
    @JvmField val participantShortNameInfo: ParticipantShortNameInfo
) : Fragment.Data {
    /**
     * Exposes the private user through ComposableSlot4; the result may be null.
     */
    override fun getUser(): UserAvatar? {
        return this.user
    }
}
