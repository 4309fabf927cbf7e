package unnamed

/**
 * Sets the label to [value].
 */
data class UpdateLabel(val value: String) : LabelAction
