/*
 * Converts API call labels into stored label rows, keeping each label and activity id, and inserts
 * them through the call label DAO.
 */
package com.telmelia.storage.room.datasource

import kotlinx.coroutines.flow.first
import unnamed.ActivityCallLabelApiEntity
import unnamed.ActivityCallLabelEntity
import com.telmelia.storage.room.datasource.DbScope

suspend fun CommunicationLocalDataSourceImpl.insertActivityCallLabelsDbQuery(
    scope: DbScope,
    labels: List<ActivityCallLabelApiEntity>,
) {
    // Suspends until observeState emits, and uses only that first emitted database.
    val room = roomDatabase.observeState().first()
    val labelDao = room.callLabelDao()
    labelDao.insertLabels(labels.map { api ->
        ActivityCallLabelEntity(labelId = api.labelId, activityId = api.activityId)
    })
}
