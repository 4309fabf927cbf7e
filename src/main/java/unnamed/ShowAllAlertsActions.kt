package unnamed

/**
 * An alert list action wrapping a list of actions of any type.
 */
data class ShowAllAlertsActions(val actions: List<out Any>) : com.telmelia.feature.alert.AlertListViewModel.Action
