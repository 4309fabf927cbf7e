package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.OpenPhoneDatabase
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import com.telmelia.storage.room.dao.CallLabelDao
import unnamed.ComposeUtilsKt
import unnamed.MappedFlow2
import unnamed.RoomStatementAction

/**
 * Holds one callId for its whole life. Each emitTo call builds a new flow from it over the
 * call_label table.
 */
internal class ObserveCallLabelQuery(
    private val database: OpenPhoneDatabase,
    private val callId: String
) {
    // Picks the database accessor that matches the requested DAO class
    private fun dao(): CallLabelDao {
        // daoClass is always CallLabelDao::class here, so the when below always resolves to
        // database.callLabelDao(), and that cast is to the value's own type.
        val daoClass: KClass<*> = CallLabelDao::class
        // Branches compare KClass values by equality. A class with no branch falls to else, which
        // throws IllegalStateException naming that class.
        return when (daoClass) {
            CallLabelDao::class -> database.callLabelDao() as CallLabelDao
            else -> error("Not implemented dao mapping for $daoClass")
        }
    }

    /**
     * Suspends while the mapped flow keeps emitting. emitAll returns only when that flow
     * completes, and cancelling the caller's coroutine ends it earlier.
     */
    internal suspend fun emitTo(collector: FlowCollector<Any?>) {
        // dao() is looked up again on every call, and only its db is used. callId is passed into
        // the statement action for each flow built here, so every collector gets its own statement
        // bound to the same id.
        val flow = ComposeUtilsKt.createFlow(
            dao().db,
            false,
            arrayOf("call_label"),
            RoomStatementAction(callId, 17)
        )
        // The collector never sees the raw flow, only the values after MappedFlow2 has wrapped it.
        collector.emitAll(MappedFlow2(flow, 2))
    }
}
