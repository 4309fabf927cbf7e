package unnamed

/**
 * A `Member` row with the `PhoneNumber` rows linked to it through `PhoneNumberUser`; the list is
 * empty when the member has no number.
 */
data class MemberWithNumbers(
    val member: MemberEntity,
    val phoneNumbers: List<PhoneNumberEntity>,
)
