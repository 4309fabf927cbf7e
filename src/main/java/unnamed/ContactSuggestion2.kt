/*
 * Pairs a contact identifier with an optional display name as a value object, and @JvmField
 * exposes both as plain Java fields without getters.
 */
package unnamed

class ContactSuggestion2(
    @JvmField val id: String,
    @JvmField val displayName: String?,
) {
    override fun equals(other: Any?): Boolean {
        return (this === other) || ((other is ContactSuggestion2) && (id == other.id) && (displayName == other.displayName))
    }

    override fun hashCode(): Int {
        // A null displayName adds 0, so if id hashes to h, the result is h * 31.
        return id.hashCode() * 31 + (displayName?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "ContactSuggestion(id=$id, displayName=$displayName)"
    }
}
