/*
 * Carries one message string as both a LoadingEvent and a UiEvent.
 */
package unnamed

data class ShowMessageAction(val message: String) : LoadingEvent, UiEvent {
    override fun toString(): String = "ShowMessage(message=$message)"
}
