package unnamed

/** A one-time event of a screen (its callers only match on the kinds; written as a marker). */
interface HomeUiEvent
