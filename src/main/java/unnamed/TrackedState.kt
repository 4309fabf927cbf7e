/*
 * Records one named state's type, old and new values, and whether it changed.
 */
package unnamed

data class TrackedState(
    val name: String,
    val type: String,
    val oldValue: Any?,
    val newValue: Any?,
    val changed: Boolean,
    val stateObject: Any?,
)
