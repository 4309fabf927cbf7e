/*
 * Pairs a member id with one phone number as a value type.
 */
package unnamed

data class MemberPhoneNumberEntity(
    val memberId: String,
    val phoneNumber: String,
)
