package unnamed

import com.apollographql.apollo.api.Fragment

data class CallUserInfo(
    val __typename: String,
    private val user: CallUserAvatar?,
    val participantShortNameInfo: ParticipantShortNameInfo
) : Fragment.Data {
    /**
     * Exposes the private user; the result may be null.
     */
    fun getUser(): CallUserAvatar? {
        return this.user
    }
}
