/*
 * Records one named value's type, old and new values, changed flag and optional write site.
 */
package unnamed

data class StateChange(
    val name: String,
    val type: String,
    val oldValue: Any?,
    val newValue: Any?,
    val changed: Boolean,
    val writeSite: String?,
)
