/*
 * Holds a type name, id and alert user as an immutable value.
 */
package unnamed

data class OnUser2(
    val typename: String,
    val id: String,
    val alertUser: AlertUser
) {
    override fun toString(): String {
        return "OnUser(__typename=$typename, id=$id, alertUser=$alertUser)"
    }
}
