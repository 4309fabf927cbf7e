/*
 * Wraps a single user id, which toString labels User.
 */
package unnamed

data class User5(
    val id: String,
) {
    override fun toString(): String = "User(id=$id)"
}
