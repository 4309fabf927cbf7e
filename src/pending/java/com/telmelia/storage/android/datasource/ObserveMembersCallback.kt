/*
 * Observes every row of the member table, with no filter, order or paging, as a Room flow that
 * runs in a transaction. The flow is wrapped by FlowBuilders.wrapFlow and then by
 * MeasuredFlowResult with the value 15.
 */
package com.telmelia.storage.android.datasource

import androidx.room.CoroutinesRoom
import bo.RequestContext
import di.FlowBuilders
import du.MeasuredFlowResult
import kotlinx.coroutines.flow.Flow
import v6.SqlQuery
import yu.MemberQueryCallable

internal class ObserveMembersCallback(
    private val ds: AccountLocalDataSourceImpl,
) : (RequestContext) -> Flow<*> {
    override operator fun invoke(it: RequestContext): Flow<*> {
        val memberDao = ds.memberDao
        // The query binds no arguments, hence 0. It lists thirteen member columns, each aliased to
        // its own name, in place of SELECT *.
        val query = SqlQuery.acquire(
            0,
            "SELECT `member`.`id` AS `id`, `member`.`orgId` AS `orgId`, `member`.`role` AS `role`, `member`.`title` AS `title`, `member`.`email` AS `email`, `member`.`firstName` AS `firstName`, `member`.`lastName` AS `lastName`, `member`.`pictureUrl` AS `pictureUrl`, `member`.`status` AS `status`, `member`.`createdAt` AS `createdAt`, `member`.`updatedAt` AS `updatedAt`, `member`.`directNumber` AS `directNumber`, `member`.`directNumberId` AS `directNumberId` FROM member",
        )
        // Only PhoneNumberUser, PhoneNumber and member are watched, and a change in any of them
        // re-runs the full unpaged query.
        val tables = arrayOf("PhoneNumberUser", "PhoneNumber", "member")
        val flow = FlowBuilders.wrapFlow(CoroutinesRoom.createFlow(memberDao.db, true, tables, MemberQueryCallable(memberDao, query, 6)))
        return MeasuredFlowResult(15, flow)
    }
}
