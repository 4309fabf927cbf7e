/*
 * Builds a paged SELECT over alerts whose type is one of the given types, newest first, and turns
 * it into a Room flow that re-runs whenever the alert table changes. The SQL text grows with the
 * type list, so the bind positions for LIMIT and OFFSET move with it. The Room flow goes into
 * MeasuredFlowResult with the value 11, and that is passed to FlowBuilders.wrapFlow.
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

internal class ObserveFilteredAlertsCallback(private val ds: AccountLocalDataSourceImpl, private val types: List<String?>, private val pageRequest: PageRequest) :
    (RequestContext) -> Flow<*> {
    override operator fun invoke(it: RequestContext): Flow<*> {
        val alertDao = ds.alertDao
        val limit = pageRequest.limit
        val builder = StringBuilder()
        builder.append("\n        SELECT * FROM alert \n        WHERE type IN (")
        val size = types.size
        // One placeholder per requested alert type
        FlowBuilders.appendPlaceholders(size, builder)
        val sql = builder.append(") \n        AND delete_at IS NULL \n        ORDER BY created_at DESC\n        LIMIT ? OFFSET ?\n    ")
            .toString()
        // Two extra arguments follow the type placeholders. With types ["a", "b"], argCount is 4,
        // LIMIT binds at index 3 and OFFSET at index 4.
        val argCount = size + 2
        val query = SqlQuery.acquire(argCount, sql)
        var index = 1
        // Types bind from index 1 in list order. A null entry binds SQL NULL, which no row's type
        // equals under IN, so it adds no rows.
        for (type in types) {
            if (type == null) {
                query.bindNull(index)
            } else {
                query.bindString(index, type)
            }
            index++
        }
        query.bindLong(size + 1, limit.toLong())
        query.bindLong(argCount, pageRequest.offset.toLong())
        // With false, Room runs the query outside a transaction, and only the alert table is
        // watched.
        val flow = CoroutinesRoom.createFlow(alertDao.db, false, arrayOf("alert"), AlertQueryCallable(alertDao, query, 1))
        return FlowBuilders.wrapFlow(MeasuredFlowResult(11, flow))
    }
}
