/*
 * Pairs a user id with a phone number; both are required and both decide equality.
 */
package unnamed

public class MemberPhoneNumberApiEntity(
    @JvmField public val userId: String,
    @JvmField public val phoneNumber: String
) {
    override fun equals(other: Any?) = this === other || (other is MemberPhoneNumberApiEntity &&
            userId == other.userId &&
            phoneNumber == other.phoneNumber)

    /**
     * For example, userId "a" (97) and phoneNumber "b" (98) give 97 * 31 + 98 = 3105.
     */
    override fun hashCode() = userId.hashCode() * 31 + phoneNumber.hashCode()

    override fun toString(): String {
        return "MemberPhoneNumberApiEntity(userId=$userId, phoneNumber=$phoneNumber)"
    }
}
