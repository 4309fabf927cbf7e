package unnamed

/** The contact screen's event to leave it (back, or the contact gone). */
data object ShowCallHistory
