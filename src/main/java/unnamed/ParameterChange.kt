/*
 * Records one parameter's old and new values with change flags; referenceChanged defaults to
 * false.
 */
package unnamed

data class ParameterChange(
    val name: String,
    val type: String,
    val oldValue: Any?,
    val newValue: Any?,
    val changed: Boolean,
    val stable: Boolean,
    val referenceChanged: Boolean = false,
)
