/*
 * Value holder for an id, a blocked flag and a number string. Equality needs all three to match,
 * so the same number with a different isBlocked value is a different value.
 */
package unnamed

public class PhoneNumber12(
    public val id: String,
    public val isBlocked: Boolean,
    public val number: String,
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhoneNumber12) return false
        if (id != other.id) return false
        if (isBlocked != other.isBlocked) return false
        if (number != other.number) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = id.hashCode() * 31
        // The result is ((id × 31) + isBlocked) × 31 + number, the usual 31-based field
        // polynomial.
        result = (result + isBlocked.hashCode()) * 31
        result = result + number.hashCode()
        return result
    }

    public override fun toString(): String {
        return "PhoneNumber1(id=$id, isBlocked=$isBlocked, number=$number)"
    }
}
