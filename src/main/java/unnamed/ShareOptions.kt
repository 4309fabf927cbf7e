package unnamed

/**
 * What a snippet can be shared with; data class equality compares the lists by contents.
 */
data class ShareOptions(
  val organizations: List<OrganizationEntity>,
  val phoneNumbers: List<PhoneNumberEntity>,
  val groups: List<GroupEntity>,
  val members: List<MemberWithPresenceEntity>,
)
