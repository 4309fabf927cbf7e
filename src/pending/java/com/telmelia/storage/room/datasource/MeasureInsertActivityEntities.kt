/*
 * Converts an activity API entity and stores it with the given media items through insertActivity.
 * Every other relation list is passed empty, and the call status is passed as null.
 */
package com.telmelia.storage.room.datasource

import unnamed.ActivityApiEntity
import com.telmelia.storage.room.datasource.DbScope
import unnamed.MediaItemApiEntity
import unnamed.toActivityEntity

/** Appelle insertActivity directement, sans instrumentation. */
internal suspend fun measureInsertActivityEntities(
    scope: DbScope,
    dataSource: CommunicationLocalDataSourceImpl,
    dbQuery: ActivityApiEntity,
    entities: List<MediaItemApiEntity>
) {
    val dc = dbQuery.toActivityEntity()
    dataSource.insertActivity(
        scope, dc, entities,
        emptyList(), emptyList(), emptyList(), emptyList(),
        emptyList(), emptyList(), emptyList(), emptyList(), null
    )
}
