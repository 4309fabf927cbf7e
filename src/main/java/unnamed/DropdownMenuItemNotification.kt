/*
 * Pairs a notification count with an accessibility state description, giving value equality,
 * hashing and a readable toString built from those two fields.
 */
package unnamed

internal class DropdownMenuItemNotification(
    val count: Int,
    val accessibilityStateDescription: String,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DropdownMenuItemNotification) return false

        if (count != other.count) return false
        if (accessibilityStateDescription != other.accessibilityStateDescription) return false

        return true
    }

    override fun hashCode(): Int {
        // An Int hashes to itself, so a count of 3 starts at 3 and becomes 93 plus the
        // description's hash.
        var result = count.hashCode()
        result = 31 * result + accessibilityStateDescription.hashCode()
        return result
    }

    override fun toString(): String =
        "DropdownMenuItemNotification(" +
                "count=$count, " +
                "accessibilityStateDescription=$accessibilityStateDescription" +
                ")"
}
