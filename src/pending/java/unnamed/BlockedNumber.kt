/*
 * Blocked phone number record: a required id and PhoneNumber8, plus an optional owner user id,
 * creation and update stamps and the blocking member. All six fields take part in equality and
 * hash.
 */
package unnamed

public class BlockedNumber(
    @JvmField public val id: String,
    @JvmField public val phoneNumber: PhoneNumber8,
    @JvmField public val userId: String?,
    @JvmField public val createdAt: String?,
    @JvmField public val updatedAt: String?,
    @JvmField public val blockedByMember: BlockedByMember?
) {
    override fun equals(other: Any?) = this === other || (other is BlockedNumber &&
            id == other.id &&
            phoneNumber == other.phoneNumber &&
            userId == other.userId &&
            createdAt == other.createdAt &&
            updatedAt == other.updatedAt &&
            blockedByMember == other.blockedByMember
            )

    /**
     * Each null optional field adds 0 before the next multiply by 31, which agrees with equals
     * treating two nulls as equal.
     */
    override fun hashCode() = ((((id.hashCode() * 31 + phoneNumber.hashCode()) * 31 +
            (userId?.hashCode() ?: 0)) * 31 + (createdAt?.hashCode() ?: 0)) * 31 +
            (updatedAt?.hashCode() ?: 0)) * 31 + (blockedByMember?.hashCode() ?: 0)

    override fun toString(): String {
        // The id is shown through BlockedNumberId.describe instead of being printed directly.
        return "BlockedNumber(id=${BlockedNumberId.describe(id)}, phoneNumber=$phoneNumber, userId=$userId, createdAt=$createdAt, updatedAt=$updatedAt, blockedByMember=$blockedByMember)"
    }
}
