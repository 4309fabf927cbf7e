/*
 * Optimistically marks every listed alert as opened in the local store, all with one timestamp
 * taken once before the loop.
 */
package com.telmelia.featurev2.alerts.data

import kotlin.time.Clock
import unnamed.AlertStore
import unnamed.MarkAllAlertsAsOpenedParams
import unnamed.alertOpened

internal suspend fun markAllAlertsAsOpenedOptimisticEffect(
    store: AlertStore,
    params: MarkAllAlertsAsOpenedParams,
) {
    val now = Clock.System.now()
    for (alertId in params.alertIds) {
        store.alertOpened(alertId, now)
    }
}
