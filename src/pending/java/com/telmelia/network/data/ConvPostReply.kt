/*
 * Serializable post reply with a conversation and an optional activity.
 */
package com.telmelia.network.data

import androidx.annotation.Keep
import com.telmelia.data.Activity
import com.telmelia.data.Conversation
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ConvPostReply(
  var conversation: Conversation,
  var activity: Activity? = null,
) {
  init {
    // Only a null lastActivity is filled from activity; an existing one is kept.
    if (conversation.lastActivity == null) {
      conversation.lastActivity = activity
    }
  }
}
