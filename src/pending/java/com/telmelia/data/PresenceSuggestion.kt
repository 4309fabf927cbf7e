/*
 * Holds a serializable presence suggestion whose createdAt is encoded by CompactDateSerializer.
 */
package com.telmelia.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Every field is required when decoding, because none has a default.
 */
@Serializable
@Keep
data class PresenceSuggestion(
    val id: String,
    val symbol: String,
    val text: String,
    val fixed: Boolean,
    @Serializable(with = CompactDateSerializer::class)
    val createdAt: CompactDate
)
