/*
 * Writes call records to the database, wrapping each write in a performance measurement and
 * handing the DAO this instance's call cache and dispatcher along with the entity.
 */
package com.telmelia.storage.room.datasource

import unnamed.ServiceContext
import com.telmelia.logging.performance.measureAction
import com.telmelia.logging.performance.measureDbQuery
import com.telmelia.logging.performance.measureDbQueryFlow
import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.voice.VoiceStateHolder
import kotlinx.coroutines.flow.Flow
import unnamed.CallEntity
import unnamed.CallRecording
import unnamed.CallWithCacheData
import unnamed.DispatcherProvider
import unnamed.SingleSourceCache

class CallLocalDataSourceImpl(
    val database: DatabaseProvider,
    val dispatcher: DispatcherProvider,
    val voiceClient: VoiceStateHolder,
) {

    /**
     * This one cache instance lives as long as the data source, and updateCall passes it to the
     * DAO on every write.
     */
    val callCache = SingleSourceCache(15)
    val participantCache = SingleSourceCache(15)

    suspend fun updateCall(
        parentContext: ServiceContext,
        call: CallEntity
    ) {
        // The label and parentContext are passed to the measurement helper, which wraps the DAO
        // write.
        measureDbQuery("CallLocalDataSourceImpl_updateCall", parentContext) {
            database.callDao().updateCallWithCache(dispatcher, call, callCache)
        }
    }
}
