/*
 * Wraps an alert user together with a type name and an id.
 */
package unnamed

data class OnUserAlert(
    val typename: String,
    val id: String,
    @JvmField
    val alertUser: AlertUser
) {
    override fun toString(): String = "OnUser(__typename=$typename, id=$id, alertUser=$alertUser)"
}
