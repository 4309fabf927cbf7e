package com.telmelia.storage.android.datasource

import androidx.room.a_2
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.shareIn
import du.MeasuredFlowResult
import kotlinx.coroutines.flow.l0_2
import androidx.room.RoomSQLiteQuery
import yu.MemberQueryCallable
import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl

internal class AccountMemberFlowLambda(val dataSource: AccountLocalDataSourceImpl) : () -> Any? {
    override operator fun invoke(): Any? {
        val memberDao = dataSource.memberDao
        // The join keeps only the member whose id equals the account id; LIMIT 1 caps the result
        // at one row.
        val sql = "SELECT member.* FROM member JOIN account ON account.id = member.id LIMIT 1"
        // 0 is the number of bind arguments, since this SQL has no placeholders.
        val query = RoomSQLiteQuery.acquire(sql, 0)
        val tables = arrayOf("Presence", "PhoneNumberUser", "PhoneNumber", "member", "account")
        val callable = MemberQueryCallable(memberDao, query, 5)
        val roomFlow = a_2.a(memberDao.database, true, tables, callable)
        val distinctFlow = roomFlow.distinctUntilChanged()
        val mappedFlow = MeasuredFlowResult(7, distinctFlow).conflate()
        val flow = mappedFlow.distinctUntilChanged()
        return flow.shareIn(dataSource.scope, l0_2.a, 1)
    }
}
