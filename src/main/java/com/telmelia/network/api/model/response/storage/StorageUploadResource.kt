package com.telmelia.network.api.model.response.storage

import kotlinx.serialization.Serializable

/**
 * One stored file: its resource type, storage key, mime type, size in bytes and public [url];
 * [sig] is the only optional field.
 */
@Serializable
data class StorageUploadResource(
    val resourceType: String,
    val key: String,
    val mimeType: String,
    val size: Long,
    val url: String,
    val sig: String? = null,
)
