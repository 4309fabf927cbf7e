package unnamed

/**
 * Entity class representing a contact.
 */
data class Contact3(
    @JvmField val id: String,
    @JvmField val displayName: String?,
    @JvmField val createdBy: ContactIdentityFields?,
    @JvmField val sharedWithV2: SharedWithState
) {
    /**
     * Prints as "Contact(...)" rather than the class name, with all four fields.
     */
    override fun toString(): String =
        "Contact(id=$id, displayName=$displayName, createdBy=$createdBy, sharedWithV2=$sharedWithV2)"
}
