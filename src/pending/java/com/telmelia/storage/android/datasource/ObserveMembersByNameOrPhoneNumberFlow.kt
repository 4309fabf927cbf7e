/*
 * Builds a live Room query for members whose full name or any phone number contains the search
 * text, and returns it wrapped in MeasuredFlowResult. invoke ignores its RequestContext argument,
 * and each call acquires and binds a fresh query.
 */
package com.telmelia.storage.android.datasource

import androidx.room.CoroutinesRoom
import bo.RequestContext
import di.FlowBuilders
import du.MeasuredFlowResult
import j10.ResponseCallback
import v6.SqlQuery
import yu.MemberQueryCallable

class ObserveMembersByNameOrPhoneNumberFlow(
    val database: AccountLocalDataSourceImpl,
    val searchText: String?,
) : ResponseCallback<RequestContext, Any> {
    override fun invoke(it: RequestContext): Any {
        val memberDao = database.memberDao
        // REPLACE strips '(', ')', '-' and spaces from the phone parameter only, so "(555) 12-34"
        // is matched as '%5551234%'. GROUP BY m.id folds a member with several matching numbers
        // into one row.
        val query = SqlQuery.acquire(
            2,
            "\n        SELECT m.* FROM Member m\n        LEFT JOIN member_phone_number mpn ON m.id = mpn.memberId AND \n            mpn.phoneNumber LIKE '%' || REPLACE(REPLACE(REPLACE(REPLACE(?, '(', ''), ')', ''), '-', ''), ' ', '') || '%'\n        WHERE m.firstName || ' ' || m.lastName LIKE '%' || ? || '%' OR mpn.memberId IS NOT NULL\n        GROUP BY m.id\n    "
        )
        // The same text is matched against both the phone number and the full name
        if (searchText == null) {
            // With null text both LIKE patterns evaluate to NULL in SQLite, so no member matches.
            query.bindNull(1)
        } else {
            query.bindString(1, searchText)
        }
        if (searchText == null) {
            query.bindNull(2)
        } else {
            query.bindString(2, searchText)
        }
        val tableNames = arrayOf("Presence", "PhoneNumberUser", "PhoneNumber", "Member", "member_phone_number")
        val callable = MemberQueryCallable(memberDao, query, 4)
        val flow = FlowBuilders.distinctUntilChanged(CoroutinesRoom.createFlow(memberDao.db, true, tableNames, callable))
        return MeasuredFlowResult(18, flow)
    }
}
