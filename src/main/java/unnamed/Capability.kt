/*
 * Holds one capability entry: its type, an optional description, whether it is enabled, and
 * optional included amount, duration and type.
 */
package unnamed

data class Capability(
    val type: CapabilityType,
    val description: String?,
    val enabled: Boolean,
    val included: Int?,
    val includedDuration: Int?,
    val includedType: String?
)
