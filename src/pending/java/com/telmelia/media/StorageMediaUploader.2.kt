/*
 * Uploads media to a storage service over HTTP and returns the hosted URLs. Work runs on the IO
 * dispatcher. Each item either keeps its existing http(s) URL or is read locally, posted as
 * multipart data, and replaced by the first resource URL the service returns. Unreadable items and
 * empty responses are logged and dropped, while a thrown exception fails the whole batch.
 */
package com.telmelia.media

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
import unnamed.MediaSource
import com.telmelia.media.MediaUploader
import unnamed.StorageUploadResponse

class StorageMediaUploader(
    private val client: HttpClient,
    private val baseUrl: String,
    private val resolver: AndroidMediaFileReader,
    private val dispatchers: AppDispatchers,
) : MediaUploader {

    override suspend fun upload(
        mediaList: List<MediaSource>,
        resourceType: StorageResourceType,
    ): Result<List<String>> {
        // Empty input succeeds at once, without switching dispatchers.
        if (mediaList.isEmpty()) return Result.success(emptyList())
        return withContext(dispatchers.io) {
            // mapNotNull drops the items that failed, so the returned list can be shorter than the
            // input and no longer lines up with it by index.
            runCatching { mediaList.mapNotNull { uploadOne(it, resourceType) } }
        }
    }

    private suspend fun uploadOne(media: MediaSource, resourceType: StorageResourceType): String? {
        // Already hosted remotely, no need to re-upload.
        media.url?.takeIf { it.startsWith("http://") || it.startsWith("https://") }?.let { return it }

        val read = resolver.read(media) ?: run {
            LogUtils.logError("Could not read media ${media.name ?: media.url}")
            return null
        }
        // The source's declared MIME type wins over the one found by the read. An unparsable value
        // falls back to ContentType.Any instead of failing.
        val mime = runCatching { ContentType.parse(media.mimeType ?: read.mimeType) }
            .getOrElse { ContentType.Any }

        // trimEnd avoids a double slash, so a base URL ending in '/' with path 'images' still
        // yields '.../resource/images'.
        val response = client.post("${baseUrl.trimEnd('/')}/resource/${resourceType.path}") {
            setBody(MultiPartFormDataContent(formData {
                append("files", read.fileName, mime, read.sizeBytes, read.write)
            }))
        }
        val resource = response.body<StorageUploadResponse>().resources.firstOrNull()
        return resource?.url ?: run {
            LogUtils.logError("Storage service returned no resource for ${read.fileName}")
            null
        }
    }
}
