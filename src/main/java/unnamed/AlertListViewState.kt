/*
 * View state for an alert list: the selected tab, nullable alert items and an optional message.
 */
package unnamed

data class AlertListViewState(
    val selectedTabIndex: Int,
    val alerts: List<AlertListItemViewModel?>?,
    val infoMessage: String?
) {
    companion object {
        /**
         * Default state: tab 0, with alerts and message both null.
         */
        val EMPTY = AlertListViewState(
            selectedTabIndex = 0,
            alerts = null,
            infoMessage = null
        )
    }
}
