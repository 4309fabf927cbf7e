/*
 * Builds a SyncData from a SyncEntity field by field; a null entity yields null.
 */
package com.telmelia.storage.android.datasource

import av.SyncEntity
import gw.SyncData

internal fun mapSyncEntity(entity: SyncEntity?): SyncData? = entity?.let {
    SyncData(
        id = it.id,
        type = it.type,
        payload = it.payload,
    )
}
