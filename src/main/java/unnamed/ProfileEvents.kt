package unnamed

/** The profile screens' events: a save went through. */
internal data object SavedAction

/** A save failed. */
internal data object ErrorAction

/** The screen is to close. */
internal data object DismissedAction
