/*
 * Uploads every source concurrently inside one coroutineScope. Results come back in input order,
 * or else as a failure that is logged first.
 */
package com.telmelia.media

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import unnamed.AppLogger
import unnamed.MediaContent
import unnamed.MediaSource
import com.telmelia.media.MediaUploader

/**
 * [MediaUploader] that uploads all sources in parallel and logs any failure.
 */
class StorageMediaUploader(private val storage: StorageMediaUploader) : MediaUploader {

    override suspend fun upload(sources: List<MediaSource>, resourceType: StorageResourceType): Result<List<MediaContent>> = runCatching {
        coroutineScope {
            // If any uploadOne call throws, coroutineScope cancels the other uploads and
            // runCatching turns the exception into the failure.
            sources.map { source -> async { uploadOne(source, resourceType) } }.awaitAll()
        }
    }.onFailure { e ->
        AppLogger.errorWithDefaults(msg = "Failed to upload media", error = e)
    }
}
