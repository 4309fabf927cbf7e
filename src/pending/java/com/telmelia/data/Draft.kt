/*
 * Serializable draft text for a conversation; attachments default to null and timestamp to
 * creation-time epoch milliseconds.
 */
package com.telmelia.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Draft(
    val text: String,
    val conversationId: String,
    val attachments: List<FileToAttach>? = null,
    val timestamp: Long = System.currentTimeMillis()
)
