/*
 * Emits, as a live Room flow wrapped in MeasuredFlowResult, the members linked to a phone number
 * that equals the given text exactly.
 */
package com.telmelia.storage.android.datasource

import androidx.room.CoroutinesRoom
import bo.RequestContext
import di.FlowBuilders
import du.MeasuredFlowResult
import j10.ResponseCallback
import v6.SqlQuery
import yu.MemberQueryCallable

class ObserveMembersByPhoneNumberFlow(
    val database: AccountLocalDataSourceImpl,
    val phoneNumber: String?,
) : ResponseCallback<RequestContext, Any> {
    override fun invoke(it: RequestContext): Any {
        val memberDao = database.memberDao
        // There is no character stripping, LIKE or GROUP BY here, so a member appears once per
        // matching member_phone_number row. A null number matches nothing.
        val query = SqlQuery.acquire(
            1,
            "\n        SELECT m.* FROM member m\n        INNER JOIN member_phone_number mpn ON m.id = mpn.memberId AND mpn.phoneNumber = ?\n        "
        )
        if (phoneNumber == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, phoneNumber)
        }
        val tableNames = arrayOf("PhoneNumberUser", "PhoneNumber", "member", "member_phone_number")
        val callable = MemberQueryCallable(memberDao, query, 8)
        val flow = FlowBuilders.distinctUntilChanged(CoroutinesRoom.createFlow(memberDao.db, true, tableNames, callable))
        return MeasuredFlowResult(19, flow)
    }
}
