/*
 * Immutable id and display-name pair whose properties JvmField exposes to Java as plain fields.
 */
package unnamed

data class DeletedBy(
    @JvmField val id: String,
    @JvmField val displayName: String,
)
