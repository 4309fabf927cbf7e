package com.telmelia.media

import unnamed.MediaContent
import unnamed.MediaSource
import com.telmelia.media.MediaUploader

/**
 * Uploads [sources] as [StorageResourceType.MessageMedia].
 *
 * @param sources List of [MediaSource] to upload.
 * @return        A [Result] containing the uploaded list, or a failure wrapping the exception encountered.
 */
suspend fun MediaUploader.upload(sources: List<MediaSource>): Result<List<MediaContent>> =
    upload(sources, StorageResourceType.MessageMedia)
