package com.telmelia.network.api.model.response.account

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

/**
 * Response model for phone settings.
 */
@Serializable
@JsonClass(generateAdapter = true)
public data class PhoneSettingsResponse(
  val autoRecord: Boolean?,
  val callTranscription: CallTranscriptionResponse?
)
