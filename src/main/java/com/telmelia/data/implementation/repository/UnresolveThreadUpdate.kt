/*
 * Clears the resolved marker on an activity kept in local storage. invoke reads the activity once
 * from the local store's observed flow and strips the resolvedAt key from its JSON meta. It then
 * writes the copy back with updateActivity. Nothing is written when the flow yields no activity.
 */
package com.telmelia.data.implementation.repository

import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import com.telmelia.storage.room.datasource.CommunicationLocalDataSource
import unnamed.ServiceContext

class UnresolveThreadUpdate(
    private val communicationLocalDataSource: CommunicationLocalDataSource,
    private val serviceContext: ServiceContext,
    private val activityId: String
) {
    suspend operator fun invoke() {
        // Throws ClassCastException for any other CommunicationLocalDataSource before anything is
        // read.
        val localDataSource = communicationLocalDataSource as CommunicationLocalDataSourceImpl
        // firstOrNull takes one emission and stops collecting, so this suspends until the flow
        // emits once or completes.
        val activity = localDataSource.observeActivity(
            serviceContext,
            activityId
        ).firstOrNull()
        activity?.let {
            // Drop the resolved timestamp from the activity's metadata; unreadable metadata is cleared
            val updatedMeta = it.meta?.let { metaString ->
                try {
                    Json.decodeFromString<JsonObject>(metaString)
                } catch (_: Throwable) {
                    // Any decode failure gives null here, including meta that is valid JSON but
                    // not an object, such as an array, so the copy is saved with null meta.
                    null
                }?.toMutableMap()
                    ?.apply {
                        // For example, {"resolvedAt":"x","a":1} becomes {"a":1}. Meta without the
                        // key is written back with the same content.
                        remove("resolvedAt")
                    }
                    ?.let { meta ->
                        JsonObject(meta)
                    }
            }
            // Null meta stays null. Otherwise the JsonObject is turned back into a string.
            val updated = it.copy(
                meta = updatedMeta?.let { meta ->
                    meta.toString()
                }
            )
            localDataSource.updateActivity(
                context = serviceContext,
                activity = updated
            )
        }
    }
}
