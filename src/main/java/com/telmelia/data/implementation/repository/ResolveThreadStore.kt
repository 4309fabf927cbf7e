/*
 * Marks a locally stored thread as resolved by rewriting its metadata JSON. It reads only the
 * first activity the observer emits, copies the existing metadata fields, adds a resolvedAt
 * timestamp and saves the updated copy. If the flow emits nothing or emits null, nothing is
 * written.
 */
package com.telmelia.data.implementation.repository

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import unnamed.ServiceContext
import unnamed.TimestampProvider

internal class ResolveThreadStore(
    private val repository: CommunicationRepositoryImpl,
    private val context: ServiceContext,
    private val threadId: String
) {
    suspend operator fun invoke() {
        repository.localDataSource.observeActivity(context, threadId).firstOrNull()?.let { activity ->
            val metaJson = activity.meta?.let {
                // Metadata that is null or does not parse as a JSON object becomes an empty
                // object, so its old content is dropped instead of making the update fail.
                runCatching { Json.decodeFromString<JsonObject>(it) }.getOrNull()
            } ?: buildJsonObject { }
            // Existing metadata is kept and the resolution time is stamped on top
            val updatedMeta = buildJsonObject {
                metaJson.forEach { (key, value) -> put(key, value) }
                // This key is put after the copied fields, so an earlier resolvedAt value is
                // replaced.
                put("resolvedAt", JsonPrimitive(TimestampProvider.currentTimestamp()))
            }
            repository.localDataSource.updateActivity(
                context = context,
                activity = activity.copy(
                    meta = updatedMeta.toString()
                )
            )
        }
    }
}
