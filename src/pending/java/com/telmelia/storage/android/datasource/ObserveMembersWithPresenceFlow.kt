/*
 * Streams every member row, unfiltered and unordered, as a live Room flow wrapped in
 * MeasuredFlowResult.
 */
package com.telmelia.storage.android.datasource

import androidx.room.CoroutinesRoom
import bo.RequestContext
import di.FlowBuilders
import du.MeasuredFlowResult
import j10.ResponseCallback
import v6.SqlQuery
import yu.MemberQueryCallable

class ObserveMembersWithPresenceFlow(
    val database: AccountLocalDataSourceImpl,
) : ResponseCallback<RequestContext, Any> {
    override fun invoke(it: RequestContext): Any {
        val memberDao = database.memberDao
        val query = SqlQuery.acquire(
            0,
            "SELECT `id`, `orgId`, `role`, `title`, `email`, `firstName`, `lastName`, `pictureUrl`, `status`, `createdAt`, `updatedAt`, `directNumber`, `directNumberId` FROM member"
        )
        // Presence, PhoneNumberUser and PhoneNumber are not in the SELECT, yet a change to any of
        // them re-runs the query, as a change to member does.
        val tableNames = arrayOf("Presence", "PhoneNumberUser", "PhoneNumber", "member")
        val callable = MemberQueryCallable(memberDao, query, 7)
        val flow = FlowBuilders.distinctUntilChanged(CoroutinesRoom.createFlow(memberDao.db, true, tableNames, callable))
        return MeasuredFlowResult(20, flow)
    }
}
