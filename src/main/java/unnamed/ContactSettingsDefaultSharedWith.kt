package unnamed

data class ContactSettingsDefaultSharedWith(
    val contactSettingsId: String,
    val defaultSharedWith: String
) {
    /**
     * Printed under the name ContactSettingsDefaultSharedWithEntity, not this class's own name.
     */
    override fun toString() =
        "ContactSettingsDefaultSharedWithEntity(contactSettingsId=$contactSettingsId, defaultSharedWith=$defaultSharedWith)"
}
