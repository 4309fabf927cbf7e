package unnamed

/**
 * Only type and enabled are always set; description and the included fields may be null.
 */
data class CapabilityEntity(
    val type: String,
    val description: String?,
    val enabled: Boolean,
    val included: Int?,
    val includedDuration: Int?,
    val includedType: String?,
)
