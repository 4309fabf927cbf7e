package unnamed

/** A one-time event of a screen (a marker: its callers only match on the kinds). */
interface HomeUiEvent
