package unnamed

/**
 * member may be null, but the blocked number record is always present.
 */
public data class BlockedNumberWithMemberEntity(
  public val blockedNumber: BlockedNumberRecord,
  public val member: MemberEntity?,
)
