/*
 * Looks up one activity by id and returns it as a flow held in a MappedFlowHolder, naming only the
 * activity table to a_2.a.
 */
package com.telmelia.storage.android.datasource

import dao.ActivityQueryCallable
import flowmapping.MappedFlowHolder
import flows.wrapFlow
import measurement.RequestContext
import query.SqlQuery

class CommunicationLocalDataSourceImplObserveActivityMeasureFlow1(
    val dataSource: CommunicationLocalDataSourceImpl,
    val activityId: String?
) : (RequestContext) -> Any {
    override fun invoke(scope: RequestContext): Any {
        val activityDao = dataSource.activityDao
        // LIMIT 1 caps the result at one row.
        val query = SqlQuery.acquire(1, "SELECT * FROM activity WHERE id = ? LIMIT 1")
        // A null activityId binds SQL NULL, which matches no row because id = NULL is never true.
        if (activityId == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, activityId)
        }
        val tables = listOf(
            "activity"
        ).toTypedArray()
        val callable = ActivityQueryCallable(activityDao, query, 5)
        val flow = wrapFlow(androidx.room.a_2.a(activityDao.db, false, tables, callable))
        return MappedFlowHolder(18, flow)
    }
}
