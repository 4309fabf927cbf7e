/*
 * Holds a contact's id, display name, initials and optional picture URL as one immutable value,
 * with equality and hashing over all four fields.
 */
package unnamed

public class ContactProfile(
    @JvmField public val id: String,
    @JvmField public val displayName: String,
    @JvmField public val initials: String,
    @JvmField public val pictureUrl: String?
) {
    override fun equals(other: Any?) = this === other || (other is ContactProfile &&
            id == other.id &&
            displayName == other.displayName &&
            initials == other.initials &&
            pictureUrl == other.pictureUrl
            )

    /**
     * A null pictureUrl adds 0, and the 31-multiplier chain wraps silently on Int overflow.
     */
    override fun hashCode() = ((id.hashCode() * 31 + displayName.hashCode()) * 31 +
            initials.hashCode()) * 31 + (pictureUrl?.hashCode() ?: 0)

    override fun toString(): String {
        // The output is labelled Me rather than with the class name.
        return "Me(id=$id, displayName=$displayName, initials=$initials, pictureUrl=$pictureUrl)"
    }
}
