package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import unnamed.AccountSettingsRelationLoader
import unnamed.MappedFlow3
import unnamed.QueryLambda
import unnamed.StringBuilders
import unnamed.collectAsFlowState
import kotlin.reflect.KClass

/**
 * Runs as a suspending block that receives a flow collector and the database object. queryArgument
 * is passed unchanged into the voicemail query.
 */
class ObserveVoicemailQuery(
    val roomDatabase: DatabaseProvider,
    val queryArgument: String,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, someObject: Any?) {
        // The second argument must be an OpenPhoneDatabase. Anything else fails here with
        // ClassCastException before any query starts.
        val database = someObject as OpenPhoneDatabase
        // Picks the DAO getter matching the requested DAO type.
        val daoClass: KClass<*> = AccountSettingsRelationLoader::class
        // Every branch casts its getter's result to AccountSettingsRelationLoader. A getter
        // returning another type throws ClassCastException rather than falling through.
        val voicemailDao = when (daoClass) {

            AccountSettingsRelationLoader::class -> {
                database.e0() as AccountSettingsRelationLoader
            }

            else -> {
                // Unmapped types are reported through throwIllegalStateMessage. The return keeps
                // the collector from receiving any value after that.
                StringBuilders.throwIllegalStateMessage("Not implemented dao mapping for " + AccountSettingsRelationLoader::class)
                return
            }
        }
        // Query results are keyed to the "voicemail" name. distinctUntilChanged runs before
        // filterNotNull, so A, null, A still yields A twice downstream.
        val vmFlow = collectAsFlowState(
            voicemailDao.db,
            false,
            arrayOf("voicemail"),
            QueryLambda(queryArgument, 20)
        ).distinctUntilChanged().filterNotNull()

        // emitAll forwards every mapped value and suspends until vmFlow completes, so this call
        // lasts as long as the observation.
        collector.emitAll(MappedFlow3(vmFlow, 24))
    }
}
