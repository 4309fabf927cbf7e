package unnamed

/**
 * Pairs contact settings with an optional list of default shared-with entities.
 */
data class ContactSettingsTransaction(
    val contactSettings: ContactSettingsEntity,
    val contactSettingsDefaultSharedWithEntity: List<ContactSettingsDefaultSharedWithEntity>?
)
