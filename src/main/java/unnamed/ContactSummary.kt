/*
 * Pairs a contact id with an optional display name, compared by both; toString prints them as
 * Contact1(id=..., displayName=...).
 */
package unnamed

class ContactSummary(
    @JvmField val contactId: String,
    @JvmField val displayName: String?,
) {
    override fun equals(other: Any?): Boolean = this === other || other is ContactSummary && contactId == other.contactId && displayName == other.displayName

    override fun hashCode(): Int = contactId.hashCode() * 31 + (displayName?.hashCode() ?: 0)

    override fun toString(): String = "Contact1(id=$contactId, displayName=$displayName)"
}
