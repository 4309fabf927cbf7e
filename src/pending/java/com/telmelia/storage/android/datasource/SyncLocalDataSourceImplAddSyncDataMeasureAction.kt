/*
 * Copies a SyncData's id, type and payload into a new SyncEntity and passes it to the stage's sync
 * DAO for insertion; how a duplicate id is handled depends on that DAO's insert.
 */
package com.telmelia.storage.android.datasource

import av.SyncEntity
import bo.RequestContext
import gw.SyncData
import zu.MeasuredDataSource

internal suspend fun addSyncDataMeasureAction(raw: RequestContext, stage: MeasuredDataSource, argValue: SyncData) {
    val syncDao = stage.syncDao
    syncDao.insert(
        SyncEntity(
            id = argValue.id,
            type = argValue.type,
            payload = argValue.payload,
        )
    )
}
