package unnamed

/**
 * Picker action carrying an error message. Instances with equal text compare equal.
 */
data class ShowError(val message: String) : PickerAction
