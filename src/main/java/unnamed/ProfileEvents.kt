package unnamed

/** The profile screens' events, written from their callers: a save went through. */
internal data object SavedAction

/** A save failed. */
internal data object ErrorAction

/** The screen is to close. */
internal data object DismissedAction
