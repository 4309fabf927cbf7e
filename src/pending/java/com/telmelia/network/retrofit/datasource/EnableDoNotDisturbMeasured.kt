/*
 * Enables do-not-disturb for a given duration through the account API and turns the outcome into a
 * result: the availability on success, or an error result after logging on an HTTP failure or an
 * exception.
 */
package com.telmelia.network.retrofit.datasource

import com.facebook.imageutils.c_2
import com.telmelia.common.logger.Logger
import com.telmelia.network.api.model.request.account.DoNotDisturbRequest
import com.telmelia.network.api.model.response.account.WrappedAvailabilityResponse
import networkresponse.ExceptionResult
import networkresponse.HttpError
import networkresponse.Success
import result.ErrorResult
import result.SuccessResult
import session.RequestContext
import util.HashUtil

public suspend fun enableDoNotDisturbMeasured(
  req: RequestContext,
  api: AccountApiHolder,
  doNotDisturbDurationInMs: Long,
): Any {
  val raw = with(api.accountApi) {
    // The duration is sent unchanged, in milliseconds, inside the request body; only the
    // authorization header comes from the request context.
    enableDoNotDisturb(req.authorizationHeader, DoNotDisturbRequest(doNotDisturbDurationInMs =doNotDisturbDurationInMs))
  }
  return when (raw) {
    is Success -> {
      SuccessResult(raw.body.availability)
    }
    is HttpError -> {
      val code = raw.code
      val body = raw.body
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
