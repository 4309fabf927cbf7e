package unnamed

/**
 * One parameter's old and new values, with change, stability and reference-change flags.
 */
data class TrackedParameter(
    val name: String,
    val type: String,
    val oldValue: Any?,
    val newValue: Any?,
    val changed: Boolean,
    val stable: Boolean,
    val referenceChanged: Boolean
)
