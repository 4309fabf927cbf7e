package unnamed

import com.apollographql.apollo.api.Fragment

/**
 * The model of GlobalSearchQuery's fragment `GlobalSearchParticipantInfo on ConversationParticipant`, as ParticipantAdapter4
 * builds it: the __typename and one member a branch, null where the type does not match. The anonymous branch
 * (`__typename phoneNumber { id formatted } ...AnonymousAvatar`) is the build's AnonymousParticipant; the other branches
 * are nested here, as Apollo generates a fragment's models, under the names ParticipantAdapter4 gives them.
 */
data class GlobalSearchParticipantInfo(
    @JvmField val typename: String,
    @JvmField val contact: ContactParticipant?,
    @JvmField val anonymous: AnonymousParticipant?,
    @JvmField val phoneChannel: OnPhoneChannelParticipant?,
    @JvmField val user: UserParticipant?,
) : Fragment.Data {
    /** `... on ContactParticipant { contact { __typename id firstName displayName ...ContactAvatar } }` (ContactNameAdapter2's model). */
    data class ContactParticipant(@JvmField val contact: ContactRecord2?)

    /** `... on PhoneChannelParticipant { phoneNumber { id formatted } phoneChannel { ... } }` */
    data class OnPhoneChannelParticipant(@JvmField val phoneNumber: PhoneNumber7, @JvmField val phoneChannel: PhoneChannel?)

    /** `phoneChannel { __typename id name ...PhoneChannelAvatarWithoutPresence owner { id firstName displayName } }` */
    data class PhoneChannel(
        @JvmField val typename: String,
        @JvmField val id: String,
        @JvmField val name: String?,
        @JvmField val phoneChannelAvatarWithoutPresence: PhoneChannelAvatar,
        @JvmField val owner: UserRecord?,
    )

    /** `... on UserParticipant { user { __typename id firstName displayName ...UserAvatarWithoutPresence } }` (User4). */
    data class UserParticipant(@JvmField val user: User4?)
}
