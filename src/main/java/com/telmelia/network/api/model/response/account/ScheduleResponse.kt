package com.telmelia.network.api.model.response.account

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

/**
 * Response model for a schedule's start and end.
 */
@Serializable
@JsonClass(generateAdapter = true)
public data class ScheduleResponse(
  val start: String?,
  val end: String?
)
