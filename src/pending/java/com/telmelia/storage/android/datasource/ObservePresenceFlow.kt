/*
 * Streams the presence row for one user id as a live Room flow over the presence table, run
 * outside a transaction. The flow is wrapped in MeasuredFlowResult, then
 * FlowBuilders.distinctUntilChanged.
 */
package com.telmelia.storage.android.datasource

import androidx.room.CoroutinesRoom
import bo.RequestContext
import di.FlowBuilders
import du.MeasuredFlowResult
import j10.ResponseCallback
import v6.SqlQuery
import yu.DeleteTemplateCallable

class ObservePresenceFlow(
    val database: AccountLocalDataSourceImpl,
    val userId: String?,
) : ResponseCallback<RequestContext, Any> {
    override fun invoke(it: RequestContext): Any {
        val presenceDao = database.presenceDao
        // LIMIT 1 keeps only the first row if several share the userId. A null userId never
        // satisfies "= ?".
        val query = SqlQuery.acquire(1, "SELECT * FROM presence WHERE userId = ? LIMIT 1")
        if (userId == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, userId)
        }
        val tableNames = arrayOf("presence")
        val callable = DeleteTemplateCallable(6, presenceDao, query)
        val flow = CoroutinesRoom.createFlow(presenceDao.db, false, tableNames, callable)
        return FlowBuilders.distinctUntilChanged(MeasuredFlowResult(24, flow))
    }
}
