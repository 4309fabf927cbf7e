/*
 * Holds a user id and display name, printed under the class label User.
 */
package unnamed

data class User2(
    @JvmField val id: String,
    @JvmField val displayName: String
) {
    override fun toString(): String {
        return CodeHelpers.concatFive("User(id=", id, ", displayName=", displayName, ")")
    }
}
