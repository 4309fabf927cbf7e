/*
 * Observes the members with the given id through a Room flow that runs in a transaction. The flow
 * is wrapped by FlowBuilders.wrapFlow and then by MeasuredFlowResult with the value 16.
 */
package com.telmelia.storage.android.datasource

import androidx.room.CoroutinesRoom
import bo.RequestContext
import di.FlowBuilders
import du.MeasuredFlowResult
import kotlinx.coroutines.flow.Flow
import v6.SqlQuery
import yu.MemberQueryCallable

internal class ObserveMembersByIdCallback(private val ds: AccountLocalDataSourceImpl, private val memberId: String?) :
    (RequestContext) -> Flow<*> {
    override operator fun invoke(it: RequestContext): Flow<*> {
        val memberDao = ds.memberDao
        val query = SqlQuery.acquire(1, "SELECT * FROM member WHERE id = ?")
        // Null binds NULL, which no id equals, so the result is empty.
        if (memberId == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, memberId)
        }
        // Presence is not listed, so a change to presence alone does not re-run this query.
        val tables = arrayOf("PhoneNumberUser", "PhoneNumber", "member")
        val flow = FlowBuilders.wrapFlow(CoroutinesRoom.createFlow(memberDao.db, true, tables, MemberQueryCallable(memberDao, query, 1)))
        return MeasuredFlowResult(16, flow)
    }
}
