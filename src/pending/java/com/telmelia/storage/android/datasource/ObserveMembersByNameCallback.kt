/*
 * Observes members whose first and last name, joined, contain the given text with its spaces
 * removed. The query runs as a Room flow in a transaction over four tables, wrapped by
 * FlowBuilders.wrapFlow and then MeasuredFlowResult with the value 17.
 */
package com.telmelia.storage.android.datasource

import androidx.room.CoroutinesRoom
import bo.RequestContext
import di.FlowBuilders
import du.MeasuredFlowResult
import kotlinx.coroutines.flow.Flow
import v6.SqlQuery
import yu.MemberQueryCallable

internal class ObserveMembersByNameCallback(private val ds: AccountLocalDataSourceImpl, private val name: String?) :
    (RequestContext) -> Flow<*> {
    override operator fun invoke(it: RequestContext): Flow<*> {
        val memberDao = ds.memberDao
        // Matches the name against first and last name joined, ignoring spaces
        val query = SqlQuery.acquire(
            1,
            "\n        SELECT * FROM member\n        WHERE TRIM(COALESCE(firstName, \"\") ||  COALESCE(lastName, \"\")) LIKE '%' || REPLACE(?, ' ', '') || '%'\n    ",
        )
        // Example: firstName "Ann" and lastName "Lee" join to "AnnLee", while name "n L" becomes
        // "nL", and the pattern '%nL%' matches. A null name makes the pattern NULL, so nothing
        // matches. An empty name gives '%%', which matches any non-null joined name.
        if (name == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, name)
        }
        val tables = arrayOf("Presence", "PhoneNumberUser", "PhoneNumber", "member")
        // SQLite's LIKE ignores ASCII case by default, so "ann" also matches "AnnLee".
        val flow = FlowBuilders.wrapFlow(CoroutinesRoom.createFlow(memberDao.db, true, tables, MemberQueryCallable(memberDao, query, 2)))
        return MeasuredFlowResult(17, flow)
    }
}
