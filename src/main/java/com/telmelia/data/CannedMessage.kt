package com.telmelia.data

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class CannedMessage(
  @SerialName("") var id: String? = null,
  var name: String? = null,
  var text: String? = null,
  var userId: String? = null,
  var sharedWith: List<String>? = null,
  var updatedAt: String? = null,
)
