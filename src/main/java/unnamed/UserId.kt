/*
 * Wraps a user id string, and toString renders it under the name User.
 */
package unnamed

data class UserId(val id: String) {
    override fun toString(): String = "User(id=$id)"
}
