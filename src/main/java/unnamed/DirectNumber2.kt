/*
 * Holds one phone number record tied to an id, user, org and two timestamps, compared by value.
 * equals and hashCode read the same six fields, so records that compare equal also hash equal and
 * work as set members or map keys.
 */
package unnamed

class DirectNumber2(
    val id: String,
    val userId: String,
    val orgId: String,
    val number: PhoneNumberValue,
    val createdAt: String,
    val updatedAt: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Equal only to another DirectNumber2 whose six fields are all equal; number is compared
        // through its own equals.
        return other is DirectNumber2 && id == other.id && userId == other.userId && orgId == other.orgId && number == other.number && createdAt == other.createdAt && updatedAt == other.updatedAt
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and adds the next field's hash, so field
        // order changes the result; Int overflow wraps around instead of failing.
        var result = id.hashCode()

        result = result * 31 + userId.hashCode()

        result = result * 31 + orgId.hashCode()

        result = result * 31 + number.hashCode()

        result = result * 31 + createdAt.hashCode()

        result = result * 31 + updatedAt.hashCode()

        return result
    }

    override fun toString(): String {
        return "DirectNumber(id=$id, userId=$userId, orgId=$orgId, number=$number, createdAt=$createdAt, updatedAt=$updatedAt)"
    }
}
