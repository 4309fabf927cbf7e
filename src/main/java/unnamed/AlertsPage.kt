package unnamed

/**
 * One page of alerts as the alert sync reads it: the alerts as they are stored, and where the next
 * page starts.
 */
data class AlertsPage(
    val items: ArrayList<AlertEntity>,
    val cursor: AlertsPageCursor?,
)

/** Where the next page starts ([cursor], the alert id to read before) and whether there is one. */
data class AlertsPageCursor(
    val cursor: String?,
    val hasMore: Boolean,
)
