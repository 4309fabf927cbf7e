/*
 * A UiEvent that carries one message string to show.
 */
package unnamed

data class ShowMessage(
    val message: String,
) : UiEvent
