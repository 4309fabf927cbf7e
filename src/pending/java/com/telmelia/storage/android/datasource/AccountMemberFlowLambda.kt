/*
 * Builds a shared flow of the first member row joined to the account by id. a_2.a turns the query
 * and a list of five tables into a flow, which is deduplicated around MeasuredFlowResult(7, …),
 * conflated, and shared in the data source's scope.
 */
package com.telmelia.storage.android.datasource

import androidx.room.a_2
import di.FlowBuilders
import du.MeasuredFlowResult
import kotlinx.coroutines.flow.l0_2
import v6.SqlQuery
import yu.MemberQueryCallable

internal class AccountMemberFlowLambda(val dataSource: AccountLocalDataSourceImpl) : () -> Any? {
    override operator fun invoke(): Any? {
        val memberDao = dataSource.memberDao
        val sql = "SELECT member.* FROM member JOIN account ON account.id = member.id LIMIT 1"
        // Zero bound arguments are declared, since the SQL has no placeholders.
        val query = SqlQuery.acquire(0, sql)
        val tables = arrayOf("Presence", "PhoneNumberUser", "PhoneNumber", "member", "account")
        val callable = MemberQueryCallable(memberDao, query, 5)
        val roomFlow = a_2.a(memberDao.database, true, tables, callable)
        val distinctFlow = FlowBuilders.distinctUntilChanged(roomFlow)
        val mappedFlow = FlowBuilders.conflate(MeasuredFlowResult(7, distinctFlow))
        val flow = FlowBuilders.distinctUntilChanged(mappedFlow)
        return FlowBuilders.shareIn(flow, dataSource.scope, l0_2.a, 1)
    }
}
