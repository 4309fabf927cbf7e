/*
 * Feeds a collector from a flow built over the call filters DAO of an open database, so the caller
 * suspends here for as long as that flow keeps emitting.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.dao.CallFiltersDao
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import unnamed.ContactLocalMapper
import unnamed.MappedFlow3
import unnamed.MultiCaseLambda2

// Emits the mapped call filters of the given database, observed on both call filter tables.
internal suspend inline fun FlowCollector<Any?>.emitCallFilters(
    database: OpenPhoneDatabase,
    query: String
) {
    // The cast throws ClassCastException if callFiltersDao() returns another type, so nothing is
    // emitted in that case.
    val callFiltersDao: CallFiltersDao =
        database.callFiltersDao() as CallFiltersDao
    // distinctUntilChanged drops any value equal to the one just before it, so repeated equal
    // results from the two named tables reach MappedFlow3 only once.
    emitAll(
        flow = MappedFlow3(
            ContactLocalMapper.collectAsFlowState(
                callFiltersDao.database,
                false,
                arrayOf(
                    "call_filters_label",
                    "call_filters"
                ),
                MultiCaseLambda2(14, query, callFiltersDao)
            )
                .distinctUntilChanged(),
            6
        )
    )
}
