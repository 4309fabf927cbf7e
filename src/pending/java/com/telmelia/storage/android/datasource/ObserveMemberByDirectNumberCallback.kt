package com.telmelia.storage.android.datasource

import androidx.room.CoroutinesRoom
import unnamed.RequestContext
import di.FlowBuilders
import du.MeasuredFlowResult
import kotlinx.coroutines.flow.Flow
import androidx.room.RoomSQLiteQuery
import yu.MemberQueryCallable
import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl

internal class ObserveMemberByDirectNumberCallback(private val ds: AccountLocalDataSourceImpl, private val directNumber: String?) :
    (RequestContext) -> Flow<*> {
    override operator fun invoke(it: RequestContext): Flow<*> {
        val memberDao = ds.memberDao
        val query = RoomSQLiteQuery.acquire("SELECT * FROM member where directNumber = ?", 1)
        // A null number binds NULL, and `= NULL` is never true, so the query yields no rows.
        if (directNumber == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, directNumber)
        }
        val tables = arrayOf("Presence", "PhoneNumberUser", "PhoneNumber", "member")
        // true runs the query in a transaction. Any change to the listed tables re-emits.
        val flow = FlowBuilders.wrapFlow(CoroutinesRoom.createFlow(memberDao.db, true, tables, MemberQueryCallable(memberDao, query, 9)))
        return MeasuredFlowResult(13, flow)
    }
}
