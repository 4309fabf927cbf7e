package com.telmelia.storage.room.datasource


import flows.MappedFlow

import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.QueryHolder
import com.telmelia.storage.room.dao.IntegrationDao

import queries.QueryBlock

import j9.a_2

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll

/**
 * Suspends until the observed flow completes, forwarding every value it yields to this collector.
 */
private suspend inline fun <reified T, R> FlowCollector<R>.observeQuery(
    queryHolder: QueryHolder,
    database: OpenPhoneDatabase,
) {
    // The lookup is keyed on T's class, which the inlined reified parameter resolves at each call
    // site. A T not listed here fails with IllegalArgumentException before any query runs. The
    // result is then cast to IntegrationDao, so a T whose DAO is not an IntegrationDao fails with
    // ClassCastException.
    val dao = when (T::class) {
        else -> throw IllegalArgumentException("Not implemented dao mapping for ${T::class}")
    } as IntegrationDao
    // Observes the integration tables inside a transaction
    val flow = a_2.j(
        dao.db,
        true,
        arrayOf("integration_resource", "integration"),
        QueryBlock(dao, 6)
    ).distinctUntilChanged()
    // Equal consecutive results are dropped before MappedFlow, so a repeated identical result is
    // neither mapped nor emitted again.
    emitAll(flow = MappedFlow(flow, 10))
}
