/*
 * Edit event carrying a label value, printed with the name UpdateLabel.
 */
package unnamed

internal data class UpdateLabel2(
    val value: String,
) : EditEvent {
    override fun toString(): String = "UpdateLabel(value=$value)"
}
