package com.telmelia.network.api.model.response.account

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

/**
 * Represents a user's presence status.
 */
@Keep
@Serializable
@JsonClass(generateAdapter = true)
public data class PresenceResponse(
  val userId: String,
  val status: String? = null,
  val since: String? = null,
  val awayUntil: String? = null,
  val symbol: String? = null,
  val text: String? = null,
  val snoozed: Boolean? = null,
  val snoozedUntil: String? = null,
  val offlineUntil: String? = null,
  val onCall: Boolean? = null,
  val onCallSid: String? = null,
  val onCallSince: String? = null,
  val onCallLastChecked: String? = null,
)
