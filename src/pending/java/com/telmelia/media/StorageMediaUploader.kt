package com.telmelia.media

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import unnamed.AppLogger
import unnamed.MediaContent
import unnamed.MediaSource
import com.telmelia.media.MediaUploader
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.append
import io.ktor.client.request.forms.formData
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import kotlinx.coroutines.withContext
import unnamed.AppDispatchers
import unnamed.LogUtils
import unnamed.StorageUploadResponse

/**
 * [MediaUploader] that uploads all sources in parallel and logs any failure.
 */
class StorageMediaUploader(
    private val storage: StorageMediaUploader,
    private val client: HttpClient,
    private val baseUrl: String,
    private val resolver: AndroidMediaFileReader,
    private val dispatchers: AppDispatchers,
) : MediaUploader {

    override suspend fun upload(sources: List<MediaSource>, resourceType: StorageResourceType): Result<List<MediaContent>> = runCatching {
        coroutineScope {
            // A failing upload cancels its siblings through coroutineScope; awaitAll keeps results
            // in the order of sources.
            sources.map { source -> async { uploadOne(source, resourceType) } }.awaitAll()
        }
    }.onFailure { e ->
        AppLogger.errorWithDefaults(msg = "Failed to upload media", error = e)
    }

    private suspend fun uploadOne(media: MediaSource, resourceType: StorageResourceType): String? {
        // Already hosted remotely, no need to re-upload.
        media.url?.takeIf { it.startsWith("http://") || it.startsWith("https://") }?.let { return it }

        val read = resolver.read(media) ?: run {
            LogUtils.logError("Could not read media ${media.name ?: media.url}")
            return null
        }
        // The media's own mimeType wins over the reader's. An unparseable type falls back to
        // ContentType.Any.
        val mime = runCatching { ContentType.parse(media.mimeType ?: read.mimeType) }
            .getOrElse { ContentType.Any }

        // trimEnd stops a double slash: "base/" and "base" both give "base/resource/<path>".
        val response = client.post("${baseUrl.trimEnd('/')}/resource/${resourceType.path}") {
            setBody(MultiPartFormDataContent(formData {
                append("files", read.fileName, mime, read.sizeBytes, read.write)
            }))
        }
        // Only the first returned resource is used.
        val resource = response.body<StorageUploadResponse>().resources.firstOrNull()
        return resource?.url ?: run {
            LogUtils.logError("Storage service returned no resource for ${read.fileName}")
            null
        }
    }
}
