package unnamed

/** Keypad input: show [message] in a snackbar (why a call could not be placed). */
data class ShowSnackbar(val message: String) : SelectorInput
