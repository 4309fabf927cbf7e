/*
 * Links a contact-settings id to its defaultSharedWith string, both exposed as Java fields.
 */
package unnamed

data class ContactSettingsDefaultSharedWith(
    @JvmField
    val contactSettingsId: String,
    @JvmField
    val defaultSharedWith: String
) {
    override fun toString() =
        "ContactSettingsDefaultSharedWithEntity(contactSettingsId=$contactSettingsId, defaultSharedWith=$defaultSharedWith)"
}
