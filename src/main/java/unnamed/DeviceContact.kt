package unnamed

/**
 * A contact row of the device's contacts provider, with the phone numbers stored under it.
 */
data class DeviceContact(
    val id: Long,
    val displayName: String,
    val pictureUrl: String?,
    val phoneNumbers: List<DevicePhoneNumber>,
)
