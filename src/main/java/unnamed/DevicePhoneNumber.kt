package unnamed

/**
 * A phone row of the device's contacts provider: its own [id], the [contactId] of the contact it
 * belongs to and the [number] as the user typed it.
 */
data class DevicePhoneNumber(
    val id: Long,
    val contactId: Long,
    val number: String,
)
