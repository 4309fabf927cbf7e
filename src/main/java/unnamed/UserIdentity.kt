/*
 * Internal pair of an id and a display name, and toString labels it User1.
 */
package unnamed

internal data class UserIdentity(val id: String, val displayName: String) {
    override fun toString(): String = "User1(id=$id, displayName=$displayName)"
}
