/*
 * Stamps every listed alert with the given deleted-at timestamp string through a single
 * updateDeletedAt call on the alert DAO.
 */
package com.telmelia.storage.android.datasource

import measurement.RequestContext

class UpdateAlertDeletedAtAction(
    private val datasource: AccountLocalDataSourceImpl,
    private val alerts: List<String>,
    private val timestamp: String,
) {
    suspend operator fun invoke(requestContext: RequestContext) {
        datasource.alertDao.updateDeletedAt(alerts, timestamp)
    }
}
