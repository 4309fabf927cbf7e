package unnamed

/**
 * A phone-channel participant's channel in the GlobalSearchParticipantInfo fragment (`phoneChannel { __typename id name
 * ...PhoneChannelAvatarWithoutPresence owner { id firstName displayName } }`, GlobalSearch's document), as
 * RepositoryAdapter reads it (it names it Repository, a name a pending caller gives the
 * GraphQL client): the owner is what UserAdapter8 reads, the avatar fragment what TagGroupAdapter reads.
 */
data class GlobalSearchPhoneChannel(
    @JvmField val typename: String,
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val owner: UserRecord?,
    @JvmField val avatar: PhoneChannelAvatar,
)
