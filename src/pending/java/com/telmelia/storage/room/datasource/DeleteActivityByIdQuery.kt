/*
 * Deletes one activity by id as a callable query object: it clears the activity's local metadata
 * rows through one DAO, then deletes the activity row through another and returns that DAO's Long
 * result.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.dao.ActivityDao
import kotlinx.coroutines.flow.first
import unnamed.ActivityLocalMetadataDao

class DeleteActivityByIdQuery(
    private val repository: CommunicationLocalDataSourceImpl,
    private val activityId: String
) {
    suspend operator fun invoke(
        scope: DbScope
    ): Long {
        // Local metadata rows are removed first, then the activity row itself
        val openPhoneDatabase = repository.roomDatabase.provideStateFlow().first()
        val dao = openPhoneDatabase.fetchDao<ActivityLocalMetadataDao>()
        dao.deleteByActivityId(activityId)
        // first() is called on the state flow again here, so this DAO comes from whatever database
        // the flow holds now.
        val activityDatabase = repository.roomDatabase.provideStateFlow().first()
        val activityDao = activityDatabase.fetchDao<ActivityDao>()
        return activityDao.deleteById(activityId)
    }
}
