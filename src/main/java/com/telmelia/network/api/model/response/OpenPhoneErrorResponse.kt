package com.telmelia.network.api.model.response

import com.squareup.moshi.JsonClass

/**
 * Only expires has a default. The other three are null when absent.
 */
@JsonClass(generateAdapter = true)
open class OpenPhoneErrorResponse(
  val errorType: String?,
  val code: String?,
  val message: String?,
  val expires: String? = null
)
