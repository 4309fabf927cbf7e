/*
 * Runs a raw CRM contact query against the database and streams its results to a collector,
 * dropping consecutive equal results before mapping and forwarding them.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.ObservableQuery
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.OpenPhoneDatabase_Impl
import daos.RawCrmContactQuery
import flows.MappedFlow
import j9.a_2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import models.QueryArgs

private class CrmContactsQueryObserver(
    private val query: ObservableQuery,
    private val sql: String,
    private val args: QueryArgs,
) {
    suspend fun collect(
        collector: FlowCollector<Any?>,
        database: OpenPhoneDatabase,
    ) {
        // The cast requires the generated database implementation, so any other OpenPhoneDatabase
        // fails here with a ClassCastException.
        val dao = (database as OpenPhoneDatabase_Impl).crmContactDao()
        val tables = arrayOf(
            "crm_contact_email",
            "crm_contact_phone_number",
            "crm_contact_identifier",
            "crm_contact",
        )
        // Re-runs the query whenever one of the CRM contact tables changes.
        val rows = a_2.j(
            dao.db,
            true,
            tables,
            RawCrmContactQuery(sql, args.primaryArg, args.secondaryArg, 1, dao),
        ).distinctUntilChanged()
        // emitAll suspends until the watched flow completes, so collect does not return while the
        // query is being observed.
        collector.emitAll(MappedFlow(rows, 8))
    }
}
