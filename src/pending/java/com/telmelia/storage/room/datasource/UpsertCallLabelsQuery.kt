/*
 * Maps call labels to Room entities and writes them in one batch through the DAO of the database
 * that the owner's state flow currently holds.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.first
import unnamed.CallLabel
import unnamed.CallLabelDao
import unnamed.DbQueryScope
import unnamed.RoomCallLabelEntity

/**
 * Writes the given call labels into the current database through the call label DAO.
 */
internal suspend fun upsertCallLabelsQuery(
    scope: DbQueryScope,
    owner: CommunicationLocalDataSourceImpl,
    labels: List<CallLabel>
) {
    // Suspends until the flow emits, then takes only its first value, so later database changes
    // don't affect this write.
    val database: OpenPhoneDatabase = owner.roomDatabase.observeState().first()
    val callLabelDao = database.callLabelDao() as CallLabelDao
    // The arguments are positional, so their order must follow the entity constructor's parameter
    // order.
    val roomCallLabelEntities = labels.map { callLabel ->
        RoomCallLabelEntity(
            callLabel.id,
            callLabel.name,
            callLabel.color,
            callLabel.description,
            callLabel.orgId,
            callLabel.createdAt,
            callLabel.updatedAt
        )
    }
    callLabelDao.upsertCallLabels(roomCallLabelEntities)
}
