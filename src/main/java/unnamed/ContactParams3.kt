/*
 * Value holder for four optional contact fields (first name, last name, company and role),
 * compared and hashed field by field.
 */
package unnamed

class ContactParams3(
    val firstName: String?,
    val lastName: String?,
    val company: String?,
    val role: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactParams3) return false

        // Two instances are equal only when all four fields match, a null matching only a null.
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (company != other.company) return false
        if (role != other.role) return false

        return true
    }

    override fun hashCode(): Int {
        // Each field is folded in order with factor 31, a null field adding 0; for example, all
        // four null gives 0.
        var result = firstName?.hashCode() ?: 0
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (company?.hashCode() ?: 0)
        result = 31 * result + (role?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Params(firstName=$firstName, lastName=$lastName, company=$company, role=$role)"
    }
}
