/*
 * Pairs a user id with its display name, both non-null.
 */
package unnamed

data class ChangedByUser(@JvmField val id: String, @JvmField val displayName: String) {
    override fun toString(): String = "ChangedBy(id=$id, displayName=$displayName)"
}
