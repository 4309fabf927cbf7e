/*
 * Value type pairing an id with a display name, both exposed as Java fields.
 */
package unnamed

data class UnlinkedBy(
    @JvmField val id: String,
    @JvmField val displayName: String,
)
