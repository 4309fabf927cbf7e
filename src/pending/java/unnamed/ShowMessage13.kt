/*
 * A DialogAction carrying one message; toString labels it ShowMessage.
 */
package unnamed

data class ShowMessage13(
    val message: String
) : DialogAction {
    override fun toString(): String = "ShowMessage(message=$message)"
}
