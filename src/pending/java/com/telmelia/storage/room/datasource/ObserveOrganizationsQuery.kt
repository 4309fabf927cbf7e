package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import unnamed.DaoQueryLambda
import unnamed.MappedFlow3
import unnamed.OrganizationDao
import unnamed.RoomFlows

// Looks up the organization DAO of the given database and re-emits its mapped "organization" table flow.
internal suspend fun FlowCollector<Any?>.observeOrganizationsQuery(
    db: OpenPhoneDatabase,
) {
    val dao: OrganizationDao = db.organizationDao()
    // Consecutive equal results are dropped, so writes that leave the query result unchanged emit
    // nothing.
    val flow = RoomFlows.createFlow(dao.db, false, arrayOf("organization"), DaoQueryLambda(dao, 14))
        .distinctUntilChanged()
    // Suspends for as long as the mapped flow is collected.
    emitAll(MappedFlow3(flow, 18))
}
