/*
 * Removes one label from one activity by suspending until roomHolder yields a database, then
 * passing both ids to its call-label DAO.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.dao.CallLabelDao
import kotlinx.coroutines.flow.first

private suspend fun CommunicationLocalDataSourceImpl.deleteActivityCallLabelQuery(
    activityId: String,
    labelId: String
) {
    // first() takes only the current or next emitted database and stops collecting.
    val database: OpenPhoneDatabase = roomHolder.observeState().first()
    (database.callLabelDao() as CallLabelDao)
        .deleteActivityCallLabel(activityId, labelId)
}
