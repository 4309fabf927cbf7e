package com.telmelia.storage.android.datasource

import androidx.room.CoroutinesRoom
import unnamed.RequestContext
import kotlinx.coroutines.flow.distinctUntilChanged
import du.MeasuredFlowResult
import j10.ResponseCallback
import androidx.room.RoomSQLiteQuery
import yu.MemberQueryCallable
import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl

class ObserveMembersWithPresenceFlow(
    val database: AccountLocalDataSourceImpl,
) : ResponseCallback<RequestContext, Any> {
    override fun invoke(it: RequestContext): Any {
        val memberDao = database.memberDao
        val query = RoomSQLiteQuery.acquire(
            "SELECT `id`, `orgId`, `role`, `title`, `email`, `firstName`, `lastName`, `pictureUrl`, `status`, `createdAt`, `updatedAt`, `directNumber`, `directNumberId` FROM member",
            0
        )
        // The query reads only member, but a write to any listed table re-runs it. Presence and
        // phone number changes therefore emit too, and distinctUntilChanged drops identical
        // results.
        val tableNames = arrayOf("Presence", "PhoneNumberUser", "PhoneNumber", "member")
        val callable = MemberQueryCallable(memberDao, query, 7)
        val flow = CoroutinesRoom.createFlow(memberDao.db, true, tableNames, callable).distinctUntilChanged()
        return MeasuredFlowResult(20, flow)
    }
}
