/*
 * Holds one capability record: its type, an optional description, an enabled flag and optional
 * included values.
 */
package unnamed

data class CapabilityEntity(
    @JvmField
    val type: String,
    @JvmField
    val description: String?,
    @JvmField
    val enabled: Boolean,
    @JvmField
    val included: Int?,
    @JvmField
    val includedDuration: Int?,
    @JvmField
    val includedType: String?,
)
