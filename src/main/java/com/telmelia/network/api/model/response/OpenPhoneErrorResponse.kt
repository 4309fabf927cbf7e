/*
 * Open error payload for kotlinx.serialization and Moshi; all fields are nullable and only expires
 * has a default.
 */
package com.telmelia.network.api.model.response

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
open class OpenPhoneErrorResponse(
  val errorType: String?,
  val code: String?,
  val message: String?,
  val expires: String? = null
)
