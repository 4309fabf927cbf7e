/*
 * Contact item with an optional boolean value and template; toString labels it
 * OnContactItemBoolean.
 */
package unnamed

data class BooleanContactItem(
    val id: String,
    val name: String,
    val booleanValue: Boolean?,
    val booleanTemplate: BooleanTemplate?
) {
    override fun toString(): String =
        "OnContactItemBoolean(id=$id, name=$name, booleanValue=$booleanValue, booleanTemplate=$booleanTemplate)"
}
