/*
 * Serializable push payload in which type is required, while missing activity, conversation and
 * user decode as null.
 */
package com.telmelia.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class PushContent(
    val activity: Activity? = null,
    val type: String,
    val conversation: Conversation? = null,
    val user: Account? = null
)
