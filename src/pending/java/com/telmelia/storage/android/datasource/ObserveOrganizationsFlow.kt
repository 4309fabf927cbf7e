/*
 * Streams all organization rows as a live Room flow over the organization table, run outside a
 * transaction. Here FlowBuilders.distinctUntilChanged wraps the MeasuredFlowResult, the reverse of
 * the order used in the member-search flows.
 */
package com.telmelia.storage.android.datasource

import androidx.room.CoroutinesRoom
import bo.RequestContext
import di.FlowBuilders
import du.MeasuredFlowResult
import j10.ResponseCallback
import v6.SqlQuery
import yu.DeleteTemplateCallable

class ObserveOrganizationsFlow(val database: AccountLocalDataSourceImpl) :
    ResponseCallback<RequestContext, Any> {
    override fun invoke(it: RequestContext): Any {
        val organizationDao = database.organizationDao
        // Each column is listed explicitly and aliased to its own name, so the result carries
        // exactly these ten columns even if the table gains more.
        val query = SqlQuery.acquire(
            0,
            "SELECT `organization`.`id` AS `id`, `organization`.`createdAt` AS `createdAt`, `organization`.`employees` AS `employees`, `organization`.`industry` AS `industry`, `organization`.`name` AS `name`, `organization`.`pictureUrl` AS `pictureUrl`, `organization`.`slug` AS `slug`, `organization`.`updatedAt` AS `updatedAt`, `organization`.`membership` AS `membership`, `organization`.`analyticsUseCase` AS `analyticsUseCase` FROM organization"
        )
        val tableNames = arrayOf("organization")
        val callable = DeleteTemplateCallable(3, organizationDao, query)
        val flow = CoroutinesRoom.createFlow(organizationDao.db, false, tableNames, callable)
        return FlowBuilders.distinctUntilChanged(MeasuredFlowResult(21, flow))
    }
}
