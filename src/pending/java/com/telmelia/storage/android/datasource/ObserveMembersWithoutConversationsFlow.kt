/*
 * Emits the ids of members outside the given exclusion list that have no activity in any
 * conversation reached through their direct number, sorted case-insensitively by first plus last
 * name. The SQL gets one placeholder per id at call time, and the flow is not wrapped in
 * MeasuredFlowResult.
 */
package com.telmelia.storage.android.datasource

import androidx.room.CoroutinesRoom
import bo.RequestContext
import di.FlowBuilders
import j10.ResponseCallback
import v6.SqlQuery
import yu.MemberQueryCallable

class ObserveMembersWithoutConversationsFlow(
    val database: AccountLocalDataSourceImpl,
    memberIds: ArrayList<String?>,
) : ResponseCallback<RequestContext, Any> {

    val memberIds: List<String?> = memberIds

    override fun invoke(it: RequestContext): Any {
        val memberDao = database.memberDao
        val builder = StringBuilder()
        // The subquery keeps only conversations with at most one direct-number row, so its
        // ungrouped directNumber is that single row's value. The LEFT JOINs then let HAVING
        // COUNT(activity.id) = 0 keep members with no such activity.
        builder.append("\n        SELECT member.id FROM member\n        LEFT JOIN \n            (\n                SELECT conversationId, directNumber, COUNT(conversationId) FROM conversation_direct_number\n                GROUP BY conversationId \n                HAVING COUNT(conversationId) <= 1 \n            ) as cdn ON cdn.directNumber = member.directNumber\n        LEFT JOIN conversation ON conversation.id = cdn.conversationId\n        LEFT JOIN activity on activity.conversationId = conversation.id\n        WHERE member.id NOT IN (")
        val size = memberIds.size
        // One bind placeholder per excluded member id
        FlowBuilders.appendPlaceholders(size, builder)
        val query = SqlQuery.acquire(
            size + 0,
            builder.append(")\n        GROUP BY  member.id\n        HAVING COUNT(activity.id) = 0\n        ORDER BY member.firstName || member.lastName COLLATE NOCASE ASC\n    ")
                .toString()
        )
        var index = 1
        // Binding is 1-based and follows list order. A null id makes NOT IN give NULL, which drops
        // every row.
        for (memberId in memberIds) {
            if (memberId == null) {
                query.bindNull(index)
            } else {
                query.bindString(index, memberId)
            }
            index++
        }
        val tableNames = arrayOf("member", "conversation_direct_number", "conversation", "activity")
        val callable = MemberQueryCallable(memberDao, query, 3)
        return FlowBuilders.distinctUntilChanged(CoroutinesRoom.createFlow(memberDao.db, true, tableNames, callable))
    }
}
