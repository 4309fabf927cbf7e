package unnamed

/**
 * Mark an alert as unopened.
 */
data class MarkAsUnopened(val alertId: String) : AlertAction, ServiceContract
