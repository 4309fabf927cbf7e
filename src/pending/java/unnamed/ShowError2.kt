/*
 * UI action carrying an error message, printed as ShowError with that message.
 */
package unnamed

internal data class ShowError2(val message: String) : UiAction {
    override fun toString() = "ShowError(message=$message)"
}
