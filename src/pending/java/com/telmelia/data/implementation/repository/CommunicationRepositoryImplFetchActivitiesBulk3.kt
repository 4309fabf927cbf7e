/*
 * Maps each bulk activity response to an API entity with toActivityApiEntity and upserts the whole
 * list into local storage under the given context.
 */
package com.telmelia.data.implementation.repository

import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl
import unnamed.ActivityResponse
import unnamed.ServiceContext
import unnamed.toActivityApiEntity

private suspend fun CommunicationRepositoryImpl.storeActivities(activities: List<ActivityResponse>, ctx: ServiceContext) {
    val apiActivities = activities.map { it.toActivityApiEntity() }
    (localDataSource as CommunicationLocalDataSourceImpl).upsertActivities(ctx, apiActivities)
}
