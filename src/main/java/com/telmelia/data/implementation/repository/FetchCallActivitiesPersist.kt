/*
 * Converts a fetched page's calls and voicemails into activity entities and upserts each one into
 * local storage, one call per entity.
 */
package com.telmelia.data.implementation.repository

import com.telmelia.network.api.model.response.communication.CallActivitiesPageResponse
import unnamed.ServiceContext
import unnamed.toActivityEntity

internal suspend fun CommunicationRepositoryImpl.persistCallActivities(
    page: CallActivitiesPageResponse,
    parentOperation: ServiceContext
) {
    // Calls come before voicemails; each is stored (upserted) as the server answered it.
    val activities = page.calls.map { it.toActivityEntity() }
    val voicemailActivities = page.voicemails.map { it.toActivityEntity() }
    val combinedActivities = activities + voicemailActivities
    // An empty page makes no writes.
    combinedActivities.forEach { communicationLocalDataSource.updateActivity(parentOperation, it) }
}
