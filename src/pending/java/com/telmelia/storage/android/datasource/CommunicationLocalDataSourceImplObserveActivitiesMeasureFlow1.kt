/*
 * Builds a paged query over one conversation's activities and returns it as an observable flow.
 * The SQL's three parameters are bound from conversationId, limit and offset. The query is then
 * paired with a list of table names. The DAO, tables and callable go to a_2.a, whose result is
 * wrapped by wrapFlow and held in a MappedFlowHolder.
 */
package com.telmelia.storage.android.datasource

import dao.ActivityQueryCallable
import flowmapping.MappedFlowHolder
import flows.wrapFlow
import measurement.RequestContext
import query.SqlQuery

class CommunicationLocalDataSourceImplObserveActivitiesMeasureFlow1(
    val dataSource: CommunicationLocalDataSourceImpl,
    val conversationId: String?,
    val limit: Int,
    val offset: Int
) : (RequestContext) -> Any {
    override fun invoke(scope: RequestContext): Any {
        val activityDao = dataSource.activityDao
        // The query skips rows whose type is Draft. It takes createdAt from
        // activity_local_metadata when a matching row exists and from activity otherwise, then
        // sorts newest first; for example, limit 20 with offset 40 returns rows 41 to 60.
        val query = SqlQuery.acquire(
            3,
            "\n        SELECT \n            activity.*,\n            COALESCE(activity_local_metadata.createdAt, activity.createdAt) as createdAt\n        FROM activity \n        LEFT JOIN activity_local_metadata ON activity_local_metadata.id = activity.id\n        WHERE conversationId = ? \n        AND activity.type != \"Draft\"\n        ORDER BY createdAt DESC\n        LIMIT ? OFFSET ?\n        "
        )
        // A null conversationId binds SQL NULL, and since conversationId = NULL is never true in
        // SQL, that case returns no rows.
        if (conversationId == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, conversationId)
        }
        query.bindLong(2, limit.toLong())
        query.bindLong(3, offset.toLong())
        // This list goes to a_2.a with the query and names more tables than the two the SQL reads.
        val tables = listOf(
            "activity_local_attachment",
            "ActivityReaction",
            "activity_comment",
            "activity_parent_id",
            "call_summary_item",
            "call_summary_next_step",
            "call_transcript_dialog_item",
            "call_transcript",
            "activity_call_status",
            "activity_call_user_status",
            "activity",
            "activity_local_metadata"
        ).toTypedArray()
        val callable = ActivityQueryCallable(activityDao, query, 1)
        val flow = wrapFlow(androidx.room.a_2.a(activityDao.db, true, tables, callable))
        return MappedFlowHolder(17, flow)
    }
}
