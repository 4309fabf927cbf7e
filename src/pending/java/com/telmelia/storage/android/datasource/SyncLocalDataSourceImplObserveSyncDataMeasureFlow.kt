package com.telmelia.storage.android.datasource

import bo.RequestContext
import gw.SyncData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import zu.MeasuredDataSource

/**
 * Captures the data source and id once; id may be null and is passed through as is.
 */
class SyncLocalDataSourceImplObserveSyncDataMeasureFlow(private val measurementIndicator: MeasuredDataSource, private val id: String?) : (RequestContext) -> Flow<SyncData?> {
    /**
     * The RequestContext argument is not used.
     */
    override fun invoke(measuredPipeline: RequestContext): Flow<SyncData?> {
        val syncDao = measurementIndicator.syncDao
        // Observes the single row of the "sync" table with the given id
        return syncDao.observeById(id)
            .map(::mapSyncEntity)
    }
}
