/*
 * Marks the listed alerts as read at the given timestamp string through one updateReadAt call on
 * the alert DAO.
 */
package com.telmelia.storage.android.datasource

import measurement.RequestContext

class UpdateAlertReadAtAction(
    private val datasource: AccountLocalDataSourceImpl,
    private val alerts: List<String>,
    private val timestamp: String,
) {
    suspend operator fun invoke(requestContext: RequestContext) {
        datasource.alertDao.updateReadAt(alerts, timestamp)
    }
}
