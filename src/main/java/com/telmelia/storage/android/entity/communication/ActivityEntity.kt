/*
 * Holds one activity record of a conversation as an immutable value, which Android can pass
 * between components because @Parcelize generates its Parcelable code. Timestamps are kept as
 * strings, and most fields may be null, but media is a non-null list.
 */
package com.telmelia.storage.android.entity.communication

import android.os.Parcelable
import com.telmelia.storage.android.entity.contact.EnrichmentEntity
import com.telmelia.storage.android.entity.contact.MediaItemEntity
import kotlinx.parcelize.Parcelize

/**
 * Equality, hashCode and copy come from the data class and cover every constructor field,
 * including the enrichment and the media list.
 */
@Parcelize
data class ActivityEntity(
    val id: String,
    val clientId: String,
    val conversationId: String,
    val type: String?,
    val status: String?,
    val to: String,
    val from: String,
    val direction: String,
    val createdBy: String?,
    val createdAt: String,
    val updatedAt: String?,
    val meta: String?,
    val body: String?,
    val sentAt: String?,
    val enrichment: EnrichmentEntity?,
    val completedAt: String?,
    val transcript: String?,
    val initiatedAt: String?,
    val answeredAt: String?,
    val answeredBy: String?,
    val duration: Int?,
    val summarizationStatus: String?,
    val media: List<MediaItemEntity>,
) : Parcelable {

    init {
        // The result of this comparison is not used.
        direction == "outgoing"
    }
}
