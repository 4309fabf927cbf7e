/*
 * Holds a contact's type name, id, optional first and display names and avatar. They are compared
 * and hashed field by field, and printed as "Contact" with the id under "id".
 */
package unnamed

public class ContactRecord2(
    @JvmField public val typeName: String,
    @JvmField public val contactId: String,
    @JvmField public val firstName: String?,
    @JvmField public val displayName: String?,
    @JvmField public val contactAvatar: ContactAvatar,
) {

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is ContactRecord2 -> false
        this.typeName != other.typeName -> false
        this.contactId != other.contactId -> false
        // A null name equals only another null name, so a missing first name never matches an
        // empty string.
        this.firstName != other.firstName -> false
        this.displayName != other.displayName -> false
        this.contactAvatar != other.contactAvatar -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = this.typeName.hashCode()
        result = 31 * result + this.contactId.hashCode()
        // A null name contributes 0 at its step, the same as a string whose hash is 0; equals
        // still tells the two apart.
        result = 31 * result + (this.firstName?.hashCode() ?: 0)
        result = 31 * result + (this.displayName?.hashCode() ?: 0)
        result = 31 * result + this.contactAvatar.hashCode()
        return result
    }

    override fun toString(): String = "Contact(" +
        "__typename=" + this.typeName +
        ", id=" + this.contactId +
        ", firstName=" + this.firstName +
        ", displayName=" + this.displayName +
        ", contactAvatar=" + this.contactAvatar +
        ")"
}
