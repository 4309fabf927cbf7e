package com.telmelia.data.implementation.repository

import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl
import com.telmelia.network.api.model.response.communication.CallActivitiesPageResponse
import unnamed.ServiceContext
import unnamed.toEntity

internal suspend fun CommunicationRepositoryImpl.persistCallActivities(
    page: CallActivitiesPageResponse,
    parentOperation: ServiceContext
) {
    // Calls come before voicemails, and both are written in a single upsert.
    val activities = page.calls.map { it.toEntity() }
    val voicemailActivities = page.voicemails.map { it.toEntity() }
    // localDataSource must be a CommunicationLocalDataSourceImpl, or the cast below throws
    // ClassCastException.
    val combinedActivities = activities + voicemailActivities
    (localDataSource as CommunicationLocalDataSourceImpl).upsertActivities(
        parentOperation = parentOperation,
        activities = combinedActivities,
    )
}
