package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import unnamed.MappedFlow2
import unnamed.QueryBlock
import unnamed.QueryFlows

/**
 * Resolves the system user DAO from the emitted database and emits its
 * mapped, de-duplicated query flow over the system_user table.
 */
internal class SystemUserQueryCollector(
    private val roomDatabaseHolder: DatabaseProvider,
    private val query: String,
) : suspend FlowCollector<Any?>.(Any?) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // Throws ClassCastException if the upstream emits anything other than an
        // OpenPhoneDatabase.
        val openPhoneDatabase = value as OpenPhoneDatabase
        val dao = openPhoneDatabase.systemUserDao()
        val queryFlow = QueryFlows.createFlow(dao.database, false, arrayOf("system_user"), QueryBlock(query, 2))
        // emitAll suspends until the inner flow completes, and distinctUntilChanged passes on a
        // mapped value only when it differs from the previous one.
        collector.emitAll(
            MappedFlow2(queryFlow, 1).distinctUntilChanged()
        )
    }
}
