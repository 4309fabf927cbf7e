package com.telmelia.network.api.model.response.storage

import kotlinx.serialization.Serializable

/**
 * The storage service's answer to an upload: one resource per uploaded file.
 */
@Serializable
data class StorageUploadResponse(
    val resources: List<StorageUploadResource>,
)
