/*
 * Value holder for a required id plus four nullable strings: firstSubmittedAt, status, type and
 * assignedPhoneNumberId. Equality checks every field, and a null field matches only another null,
 * so an entity whose status is null differs from one with any status string.
 */
package unnamed

public class RegistrationProfileEntity(
    public val id: String,
    public val firstSubmittedAt: String?,
    public val status: String?,
    public val type: String?,
    public val assignedPhoneNumberId: String?,
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RegistrationProfileEntity) return false
        if (id != other.id) return false
        if (firstSubmittedAt != other.firstSubmittedAt) return false
        if (status != other.status) return false
        if (type != other.type) return false
        if (assignedPhoneNumberId != other.assignedPhoneNumberId) return false
        return true
    }

    public override fun hashCode(): Int {
        // Starts from the id hash and folds in each nullable field as 31 × result + field hash,
        // with null counting as 0. For example, if all four optional fields are null, the result
        // is the id hash × 31⁴.
        var result = id.hashCode()
        result = 31*result + (firstSubmittedAt?.hashCode() ?: 0)
        result = 31*result + (status?.hashCode() ?: 0)
        result = 31*result + (type?.hashCode() ?: 0)
        result = 31*result + (assignedPhoneNumberId?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String {
        return "RegistrationProfileEntity(id=$id, firstSubmittedAt=$firstSubmittedAt, status=$status, type=$type, assignedPhoneNumberId=$assignedPhoneNumberId)"
    }
}
