/*
 * Observes the members whose directNumber equals the given value. The Room flow is passed through
 * FlowBuilders.wrapFlow and then wrapped in MeasuredFlowResult with the value 13.
 */
package com.telmelia.storage.android.datasource

import androidx.room.CoroutinesRoom
import bo.RequestContext
import di.FlowBuilders
import du.MeasuredFlowResult
import kotlinx.coroutines.flow.Flow
import v6.SqlQuery
import yu.MemberQueryCallable

internal class ObserveMemberByDirectNumberCallback(private val ds: AccountLocalDataSourceImpl, private val directNumber: String?) :
    (RequestContext) -> Flow<*> {
    override operator fun invoke(it: RequestContext): Flow<*> {
        val memberDao = ds.memberDao
        val query = SqlQuery.acquire(1, "SELECT * FROM member where directNumber = ?")
        // A null directNumber binds NULL, and = NULL is never true, so the flow emits no members.
        if (directNumber == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, directNumber)
        }
        val tables = arrayOf("Presence", "PhoneNumberUser", "PhoneNumber", "member")
        // With true, Room runs each query inside a transaction, and a change to any of the four
        // listed tables re-runs it.
        val flow = FlowBuilders.wrapFlow(CoroutinesRoom.createFlow(memberDao.db, true, tables, MemberQueryCallable(memberDao, query, 9)))
        return MeasuredFlowResult(13, flow)
    }
}
