package unnamed

/**
 * The ParticipantInfo fragment's PhoneChannelParticipant `phoneChannel { id name symbol owner { id firstName
 * displayName initials pictureUrl presence { isOnline snoozedUntil } } group { id memberCount } }`, the model
 * OnPhoneChannelParticipant4 and its reader PhoneNumberAltAdapter name: the owner is the
 * OwnerProfile2 that UserJsonAdapter2 reads, the group the MemberGroup that MemberCountParser reads.
 */
data class PhoneChannelInfo(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val symbol: String?,
    @JvmField val owner: OwnerProfile2?,
    @JvmField val group: MemberGroup,
) {
    override fun toString(): String = "PhoneChannel(id=$id, name=$name, symbol=$symbol, owner=$owner, group=$group)"
}
