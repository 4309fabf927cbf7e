/*
 * Observes the member with the given id through a Room flow that runs in a transaction over four
 * tables. The flow is wrapped by FlowBuilders.wrapFlow and then by MeasuredFlowResult with the
 * value 14.
 */
package com.telmelia.storage.android.datasource

import androidx.room.CoroutinesRoom
import bo.RequestContext
import di.FlowBuilders
import du.MeasuredFlowResult
import kotlinx.coroutines.flow.Flow
import v6.SqlQuery
import yu.MemberQueryCallable

internal class ObserveMemberByMemberIdCallback(private val ds: AccountLocalDataSourceImpl, private val memberId: String?) :
    (RequestContext) -> Flow<*> {
    override operator fun invoke(it: RequestContext): Flow<*> {
        val memberDao = ds.memberDao
        val query = SqlQuery.acquire(1, "SELECT * FROM member where id = ?")
        // A null memberId binds NULL, and since id = NULL is never true, no member matches.
        if (memberId == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, memberId)
        }
        // A change to Presence, PhoneNumberUser, PhoneNumber or member re-runs the query.
        val tables = arrayOf("Presence", "PhoneNumberUser", "PhoneNumber", "member")
        val flow = FlowBuilders.wrapFlow(CoroutinesRoom.createFlow(memberDao.db, true, tables, MemberQueryCallable(memberDao, query, 0)))
        return MeasuredFlowResult(14, flow)
    }
}
