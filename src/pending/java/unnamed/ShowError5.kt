/*
 * An error action carrying the message to show, printed as ShowError.
 */
package unnamed

data class ShowError5(val message: String) : ErrorAction {
    override fun toString() = "ShowError(message=$message)"
}
