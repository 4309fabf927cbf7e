package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import unnamed.AccountDao
import unnamed.MappedFlow

/** Emits the distinct account values observed from the database's account DAO. */
suspend fun FlowCollector<Any?>.observeAccountDao(database: OpenPhoneDatabase) {
    val dao = database.accountDao() as AccountDao
    // Consecutive equal values are dropped before mapping, so a repeated identical result emits
    // nothing downstream.
    val rawFlow = dao.createFlow().distinctUntilChanged()
    emitAll(MappedFlow(rawFlow, 2))
}
