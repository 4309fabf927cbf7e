/*
 * Event carrying an error message, usable as both HomeUiEvent and DoNotDisturbAction.
 */
package unnamed

data class ShowErrorEvent(
    val message: String,
) : HomeUiEvent, DoNotDisturbAction {
    override fun toString(): String = "ShowError(message=$message)"
}
