package unnamed

/**
 * The address value and the template may each be null on their own.
 */
data class OnContactItemAddress(
    val id: String,
    val name: String,
    val addressValue: String?,
    val addressTemplate: AddressTemplate?,
)
