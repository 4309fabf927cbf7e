package unnamed

/**
 * Records which label is selected for which activity, both by id.
 */
data class SelectedLabel(val activityId: String, val labelId: String)
