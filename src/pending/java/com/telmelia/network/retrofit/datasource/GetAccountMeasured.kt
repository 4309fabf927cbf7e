/*
 * Loads the account with the request's authorization header and returns the whole response body as
 * a success, while HTTP errors and exceptions are logged and turned into error results.
 */
package com.telmelia.network.retrofit.datasource

import com.facebook.imageutils.c_2
import com.telmelia.common.logger.Logger
import com.telmelia.network.api.model.response.account.AccountResponse
import networkresponse.ExceptionResult
import networkresponse.HttpError
import networkresponse.Success
import result.ErrorResult
import result.SuccessResult
import session.RequestContext
import util.HashUtil

public suspend fun getAccountMeasured(
  req: RequestContext,
  api: AccountApiHolder,
): Any {
  val raw = with(api.accountApi) {
    getAccount(req.authorizationHeader)
  }
  return when (raw) {
    is Success -> {
      // Unlike the availability calls, the full body is wrapped, not one field of it.
      SuccessResult(raw.body)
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
      val requestName = HashUtil.nameWithSuffix(AccountResponse::class.java, " NetworkResponse.ServerError")
      // 401 and ignored codes are logged with the lower level
      when (code !in listOf(401) && code !in emptyList()) {
        true -> c_2.E(extrasMap, requestName, null, 2)
        false -> c_2.G(extrasMap, requestName, null, 2)
      }
      // The message joins code, body and url; for example, code 404 gives text starting "Code:
      // 404, message:" followed by the body, and the raw body is kept as the cause.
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
