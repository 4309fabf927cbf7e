/*
 * Marks the given alerts unopened locally by mapping each AlertId to its string value and writing
 * a null opened-at time for them.
 */
package com.telmelia.data.implementation.repository

import unnamed.AlertId
import unnamed.ServiceContext

private class MarkAlertsAsUnopenedRestore(
    private val repository: AccountRepositoryImpl,
    private val requestContext: ServiceContext,
    private val alerts: List<AlertId>
) {
    suspend operator fun invoke() {
        val localDataSource = repository.localDataSource
        val idsStrings = alerts.map { it.value }
        localDataSource.updateAlertOpenedAt(requestContext, null, idsStrings)
    }
}
