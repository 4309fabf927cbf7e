/*
 * Immutable contact result with a required contactId and a nullable display name, initials and
 * picture URL, compared field by field.
 */
package unnamed

class ContactResult2(
    @JvmField val contactId: String,
    @JvmField val displayName: String?,
    @JvmField val initials: String?,
    @JvmField val pictureUrl: String?
) {
    override fun equals(other: Any?) = this === other || (other is ContactResult2 &&
            contactId == other.contactId &&
            displayName == other.displayName &&
            initials == other.initials &&
            pictureUrl == other.pictureUrl
            )

    /**
     * Each null field adds 0, so a result whose three optional fields are all null hashes to
     * contactId.hashCode() * 29791, which is 31 cubed.
     */
    override fun hashCode() = ((contactId.hashCode() * 31 + (displayName?.hashCode() ?: 0)) * 31 +
            (initials?.hashCode() ?: 0)) * 31 + (pictureUrl?.hashCode() ?: 0)

    override fun toString(): String {
        return "ContactResult(contactId=$contactId, displayName=$displayName, initials=$initials, pictureUrl=$pictureUrl)"
    }
}
