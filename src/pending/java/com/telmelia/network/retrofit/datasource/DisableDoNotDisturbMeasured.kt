/*
 * Disables do-not-disturb through the account API, using the authorization header from the request
 * context. It maps the three possible network outcomes to a result: a success carries only the
 * returned availability, an HTTP failure is logged with its code, body and url and becomes an
 * error result, and a thrown exception is logged and wrapped with its message.
 */
package com.telmelia.network.retrofit.datasource

import com.facebook.imageutils.c_2
import com.telmelia.common.logger.Logger
import com.telmelia.network.api.model.response.account.WrappedAvailabilityResponse
import networkresponse.ExceptionResult
import networkresponse.HttpError
import networkresponse.Success
import result.ErrorResult
import result.SuccessResult
import session.RequestContext
import util.HashUtil

public suspend fun disableDoNotDisturbMeasured(
  req: RequestContext,
  api: AccountApiHolder,
): Any {
  val raw = with(api.accountApi) {
    disableDoNotDisturb(req.authorizationHeader)
  }
  return when (raw) {
    is Success -> {
      SuccessResult(raw.body.availability)
    }
    is HttpError -> {
      val code = raw.code
      val body = raw.body
      // Every link is null-safe, so a missing response or request leaves url null, and the map and
      // the message below then show the text null.
      val url = raw.response?.rawResponse?.request?.url
      val extrasMap = mapOf(
        "code" to code.toString(),
        "body" to body.toString(),
        "url" to url.toString(),
      )
      val requestName = HashUtil.nameWithSuffix(WrappedAvailabilityResponse::class.java, " NetworkResponse.ServerError")
      // 401 and ignored codes are logged with the lower level
      when (code !in listOf(401) && code !in emptyList()) {
        true -> c_2.E(extrasMap, requestName, null, 2)
        false -> c_2.G(extrasMap, requestName, null, 2)
      }
      ErrorResult(
        message = "Code: " + code + ", message: " + body + ", url: " + url,
        cause = body,
      )
    }
    is ExceptionResult -> {
      Logger.error("NetworkResponse.Error: " + raw.error?.message.toString(), raw.error)
      ErrorResult(
        cause = raw.error,
        message = raw.error?.message.toString(),
        code = raw.body,
      )
    }
  }
}
