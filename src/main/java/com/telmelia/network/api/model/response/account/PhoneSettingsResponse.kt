package com.telmelia.network.api.model.response.account

import com.squareup.moshi.JsonClass

/**
 * Response model for phone settings.
 */
@JsonClass(generateAdapter = true)
public data class PhoneSettingsResponse(
  val autoRecord: Boolean?,
  val callTranscription: CallTranscriptionResponse?
)
