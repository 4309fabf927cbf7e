package unnamed

/**
 * What the alert list observes: the names of the alert [categories] of the selected tab (null:
 * every type) and one page of them.
 */
data class ObserveAlertsParams(val categories: List<String>?, val paging: PagingParams) : UseCaseParams
