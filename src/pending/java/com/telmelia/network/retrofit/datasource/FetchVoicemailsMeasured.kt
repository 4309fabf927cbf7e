package com.telmelia.network.retrofit.datasource

import unnamed.AppLogger
import networkresponse.ExceptionResult
import networkresponse.HttpError
import networkresponse.Success
import unnamed.ErrorResult
import unnamed.SuccessResult
import unnamed.RequestContext

public suspend fun fetchVoicemailsMeasured(
  req: RequestContext,
  api: AccountApiHolder,
): Any {
  val raw = with(api.accountApi) {
    fetchVoicemails(req.authorizationHeader)
  }
  return when (raw) {
    is Success -> {
      // map builds a new list, so the result does not share the response body's list instance.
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
      // List::class carries no element type, so this name does not identify voicemails.
      val requestName = List::class.java.toString() + " NetworkResponse.ServerError"
      // 401 and ignored codes are logged with the lower level
      when (code !in listOf(401) && code !in emptyList()) {
        true -> AppLogger.e(requestName) { attributes.putAll(extrasMap) }
        false -> AppLogger.w(requestName) { attributes.putAll(extrasMap) }
      }
      ErrorResult(
        message = "Code: " + code + ", message: " + body + ", url: " + url,
        cause = body,
      )
    }
    is ExceptionResult -> {
      // A null error or null message makes this text end in "null".
      AppLogger.error("NetworkResponse.Error: " + raw.error?.message.toString(), raw.error)
      ErrorResult(
        cause = raw.error,
        message = raw.error?.message.toString(),
        code = raw.body,
      )
    }
  }
}
