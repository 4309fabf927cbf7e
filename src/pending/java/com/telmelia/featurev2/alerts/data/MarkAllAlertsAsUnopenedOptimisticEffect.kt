/*
 * Optimistically clears the opened time of every listed alert in the store by passing null to
 * alertOpened.
 */
package com.telmelia.featurev2.alerts.data

import unnamed.AlertIdsParams
import unnamed.AlertStore
import unnamed.alertOpened

internal suspend fun markAllAlertsAsUnopenedOptimisticEffect(
    store: AlertStore,
    params: AlertIdsParams,
) {
    for (alertId in params.alertIds) {
        store.alertOpened(alertId, null)
    }
}
