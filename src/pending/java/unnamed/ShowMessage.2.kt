package unnamed

/**
 * Equality is by message, so two actions with equal text compare equal.
 */
public data class ShowMessage(public val message: String) : CallPickerAction
