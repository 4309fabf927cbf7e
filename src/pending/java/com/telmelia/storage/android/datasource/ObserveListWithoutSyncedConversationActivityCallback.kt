/*
 * Observes one page of alerts whose data_activity_id points at no row in the activity table,
 * newest first. The LEFT JOIN plus activity.id IS NULL keeps only those alerts, and the flow is
 * wrapped like the other alert queries, with the value 12.
 */
package com.telmelia.storage.android.datasource

import androidx.room.CoroutinesRoom
import bo.RequestContext
import di.FlowBuilders
import du.MeasuredFlowResult
import ew.PageRequest
import kotlinx.coroutines.flow.Flow
import v6.SqlQuery
import yu.AlertQueryCallable

internal class ObserveListWithoutSyncedConversationActivityCallback(
    private val ds: AccountLocalDataSourceImpl,
    private val pageRequest: PageRequest,
) : (RequestContext) -> Flow<*> {
    override operator fun invoke(it: RequestContext): Flow<*> {
        val alertDao = ds.alertDao
        val limit = pageRequest.limit
        // GROUP BY data_conversation_id returns one alert per conversation, and SQLite takes the
        // other columns from one row of that group.
        val query = SqlQuery.acquire(
            2,
            "\n        SELECT alert.* FROM alert \n        LEFT JOIN activity ON activity.id = alert.data_activity_id\n        WHERE delete_at IS NULL\n        AND alert.data_activity_id IS NOT NULL\n        AND activity.id IS NULL\n        GROUP BY alert.data_conversation_id\n        ORDER BY created_at DESC\n        LIMIT ? OFFSET ?\n        ",
        )
        query.bindLong(1, limit.toLong())
        query.bindLong(2, pageRequest.offset.toLong())
        // Both alert and activity are watched, so once the missing activity row is inserted the
        // query re-runs and that alert drops out.
        val flow = CoroutinesRoom.createFlow(alertDao.db, false, arrayOf("alert", "activity"), AlertQueryCallable(alertDao, query, 2))
        return FlowBuilders.wrapFlow(MeasuredFlowResult(12, flow))
    }
}
