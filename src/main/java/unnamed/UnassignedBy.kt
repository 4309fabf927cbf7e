/*
 * Identifies who unassigned something, by id and display name.
 */
package unnamed

data class UnassignedBy constructor(
    @JvmField val id: String,
    @JvmField val displayName: String,
)
