package com.telmelia.models.contact

import kotlinx.serialization.Serializable

/**
 * A file attached to a contact note. Only url is required; the other keys may be absent and then
 * stay null (the fields of its serializer's descriptor).
 */
@Serializable
data class MediaItem(
    val url: String,
    val type: String? = null,
    val name: String? = null,
    val duration: Int? = null,
    val transcript: String? = null,
    val length: Long? = null,
    val id: String? = null,
)
