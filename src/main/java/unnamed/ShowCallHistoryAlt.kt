package unnamed

/** The contact screen's event when deleting the contact failed. */
data object ShowCallHistoryAlt
