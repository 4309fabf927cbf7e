package unnamed

import com.apollographql.apollo.api.Mutation

/**
 * The data of MarkAllAlertsAsUnopenedMutation: the `alertMarkAllAsUnopened` result, read by
 * AlertErrorAdapter (the build's adapter of that shape: `__typename` and the unexpected error's reason).
 */
data class AlertMarkAllAsUnopenedData(
    @JvmField val alertMarkAllAsUnopened: AlertDeleteAll,
) : Mutation.Data
