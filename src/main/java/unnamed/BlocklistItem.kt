package unnamed

/**
 * An entry in the blocklist.
 */
data class BlocklistItem(
    val blockedNumberId: BlockedNumberId,
    val formattedNumber: String,
    val blockedByMember: MemberInfo?,
)
