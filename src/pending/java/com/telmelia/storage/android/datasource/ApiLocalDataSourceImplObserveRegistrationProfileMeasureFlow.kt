/*
 * Exposes the first registration_profile row as a flow of nullable models: a LIMIT 1 query over
 * that one table feeds the source flow, equal consecutive emissions are filtered out, and the
 * result is wrapped in a MappedFlowHolder.
 */
package com.telmelia.storage.android.datasource

import androidx.room.a_2
import bo.RequestContext
import di.FlowBuilders
import kotlinx.coroutines.flow.Flow
import uv.RegistrationProfileModel
import v6.SqlQuery
import yu.NotSelectedInboxesUseCase
import yu.RegistrationProfileDaoImpl
import zu.MappedFlowHolder
import zu.RegistrationDaoHolder

// Observes the registration profile stored in Room and maps each emission.
class ApiLocalDataSourceImplObserveRegistrationProfileMeasureFlow(
    private val holder: RegistrationDaoHolder,
) : Function1<RequestContext, Flow<RegistrationProfileModel?>> {

    // Creates a Room flow over the first registration profile row.
    override fun invoke(it: RequestContext): Flow<RegistrationProfileModel?> {
        // Assumes holder.dao is a RegistrationProfileDaoImpl, whose database is needed below; any
        // other type throws ClassCastException.
        val typedDao = (holder.dao as RegistrationProfileDaoImpl)
        // Takes zero bind arguments; LIMIT 1 yields at most one row, so an empty table gives no
        // profile.
        val query = SqlQuery.acquire(0, "SELECT `registration_profile`.`id` AS `id`, `registration_profile`.`firstSubmittedAt` AS `firstSubmittedAt`, `registration_profile`.`status` AS `status`, `registration_profile`.`type` AS `type`, `registration_profile`.`assignedPhoneNumberId` AS `assignedPhoneNumberId` FROM registration_profile LIMIT 1")
        val tableNames = arrayOf("registration_profile")
        val sourceFlow = a_2.a(typedDao.database, false, tableNames, NotSelectedInboxesUseCase(10, typedDao, query))
        // Emissions equal to the previous one are dropped, so collectors see only changes.
        val modelFlow = FlowBuilders.distinctUntilChanged(sourceFlow)
        val mappedFlow = MappedFlowHolder(3, modelFlow)
        return mappedFlow
    }
}
