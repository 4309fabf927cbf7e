/*
 * Fetches voicemails with the request's authorization header and converts the network response
 * into a success result holding the list, or into an error result after logging.
 */
package com.telmelia.network.retrofit.datasource

import com.facebook.imageutils.c_2
import com.telmelia.common.logger.Logger
import networkresponse.ExceptionResult
import networkresponse.HttpError
import networkresponse.Success
import result.ErrorResult
import result.SuccessResult
import session.RequestContext
import util.HashUtil

public suspend fun fetchVoicemailsMeasured(
  req: RequestContext,
  api: AccountApiHolder,
): Any {
  val raw = with(api.accountApi) {
    fetchVoicemails(req.authorizationHeader)
  }
  return when (raw) {
    is Success -> {
      // Mapping each element to itself builds a new list with the same elements instead of passing
      // the response body through.
      SuccessResult(raw.body.map { it })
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
      // The log name comes from the List class, not an element type, plus the server-error suffix.
      val requestName = HashUtil.nameWithSuffix(List::class.java, " NetworkResponse.ServerError")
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
      // The logged text and the error message both come from the exception's message, so a null
      // message appears as null in both.
      Logger.error("NetworkResponse.Error: " + raw.error?.message.toString(), raw.error)
      ErrorResult(
        cause = raw.error,
        message = raw.error?.message.toString(),
        code = raw.body,
      )
    }
  }
}
