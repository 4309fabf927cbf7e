package unnamed

/**
 * The contact settings kept in the contacts preferences store; each is null until first saved.
 */
data class ContactsSettingsEntity(
    val syncOption: String?,
    val sortOption: String?,
    val shouldDeleteRemoteContacts: Boolean?,
    val shouldDeleteLocalContacts: Boolean?,
)
