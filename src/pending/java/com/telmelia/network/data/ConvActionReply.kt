/*
 * Serializable reply holding one required conversation, with no default value.
 */
package com.telmelia.network.data

import androidx.annotation.Keep
import com.telmelia.data.Conversation
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ConvActionReply(
  var conversation: Conversation,
)
