/*
 * Serializable record holding a body string with its activity, user and conversation ids.
 */
package com.telmelia.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SearchSource(
    val activityId: String,
    val userId: String,
    val conversationId: String,
    val body: String
)
