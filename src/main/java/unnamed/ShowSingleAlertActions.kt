package unnamed

/**
 * Shows the actions on one alert in a sheet; the chosen one comes back to the view model.
 */
data class ShowSingleAlertActions(val actions: List<out Any>) : com.telmelia.feature.alert.AlertListViewModel.Action
