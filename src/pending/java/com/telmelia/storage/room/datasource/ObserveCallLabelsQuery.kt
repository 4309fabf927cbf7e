package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlin.reflect.KClass
import com.telmelia.storage.room.dao.CallLabelDao
import unnamed.MappedFlow2
import unnamed.StringPairLambda
import unnamed.collectAsFlowState

/**
 * Holds the two ids for one call-label query; each invoke builds a new flow from the database it
 * is given.
 */
internal class ObserveCallLabelsQuery(
    private val databaseProvider: DatabaseProvider,
    private val firstId: String,
    private val secondId: String
) {

    /**
     * Suspends until the emitted flow completes or the caller is cancelled.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>, database: OpenPhoneDatabase) {
        // Resolves the DAO for the requested type from the database
        val daoClass: KClass<*> = CallLabelDao::class
        // The type is fixed to CallLabelDao::class, so only the callLabelDao() branch is taken and
        // the else branch is not reached. The cast to CallLabelDao throws ClassCastException if
        // the selected DAO is of another type.
        val dao = when (daoClass) {
            CallLabelDao::class -> database.callLabelDao()
            else -> throw IllegalArgumentException("Not implemented dao mapping for ${CallLabelDao::class}")
        } as CallLabelDao
        // The flow is built on the DAO's db with the "call_label" name, and firstId and secondId
        // are passed through StringPairLambda. The ids are captured from the constructor, so every
        // collection uses the same pair.
        val flow = collectAsFlowState(
            dao.db,
            false,
            arrayOf("call_label"),
            StringPairLambda(firstId, secondId, 1)
        )
        // emitAll collects the mapped flow and forwards every value to the collector in order. It
        // returns only when that flow finishes, so invoke does not return early.
        collector.emitAll(MappedFlow2(flow, 3))
    }

}
