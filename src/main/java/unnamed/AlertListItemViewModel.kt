package unnamed

/**
 * One row of the alert list: the stored [alert]. Its kind's title, sender and message
 * (AlertItemViewStateMapperKt) wait with the alert kinds outside the build.
 */
data class AlertListItemViewModel(val alert: AlertEntity)
