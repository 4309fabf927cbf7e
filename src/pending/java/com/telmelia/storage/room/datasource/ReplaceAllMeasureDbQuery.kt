/*
 * Replaces the stored rows for one scope with the given entities once the database is available.
 */
package com.telmelia.storage.room.datasource

import kotlinx.coroutines.flow.first
import com.telmelia.storage.room.datasource.DbScope

internal suspend fun AccountLocalDataSourceImpl.measureReplaceAll(
    scope: DbScope,
    items: List<RoomOrganizationEntity>,
) {
    // first() suspends until the state flow emits, then uses that one database and stops
    // collecting.
    val db = roomDatabase.observeState().first()
    val dao = db.phoneNumberDao()
    dao.replaceAll(scope, items)
}
