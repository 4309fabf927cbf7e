/*
 * Message action carrying one string value; toString reports it as ShowMessage.
 */
package unnamed

data class ShowMessage4(
    val value: String,
) : MessageAction {
    override fun toString() = "ShowMessage(value=$value)"
}
