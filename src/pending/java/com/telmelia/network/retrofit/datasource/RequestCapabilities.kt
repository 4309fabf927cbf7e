/*
 * Fetches capabilities for the request id from the default billing API and turns each network
 * response kind into a SuccessResult or an ErrorResult. HTTP errors are reported with their code,
 * body and URL before an error message is built. Thrown failures are logged and wrapped together
 * with their cause.
 */
package com.telmelia.network.retrofit.datasource

import billing.BillingApiKey
import com.facebook.imageutils.c_2
import com.telmelia.common.logger.Logger
import httpcall.CallInfo
import naming.ClassNames
import networkresponse.ExceptionResult
import networkresponse.HttpError
import networkresponse.Success
import result.ErrorResult
import result.SuccessResult
import session.RequestContext

suspend fun BillingRemoteDataSourceImpl.requestCapabilities(request: RequestContext): Any {
  val response = apiFactory.create(BillingApiKey.DEFAULT).getCapabilities(request.id)
  // Empty, so only a 401 reaches c_2.G; a 500, say, goes to c_2.E.
  val ignoredCodes = emptyList<Int>()
  return when (response) {
    is Success -> SuccessResult(response.body)
    is HttpError -> {
      // Keeps insertion order; when the raw call or its request is absent, url becomes the text
      // "null".
      val details = linkedMapOf(
        "code" to response.code.toString(),
        "body" to response.body.toString(),
        "url" to (response.response?.raw as CallInfo?)?.request?.url.toString(),
      )
      val code = response.code
      // 401 responses and ignored codes are reported differently from other server errors
      if (code != 401 && code !in ignoredCodes) {
        c_2.E(details, ClassNames.label(List::class.java, " NetworkResponse.ServerError"), null, 2)
      } else {
        c_2.G(details, ClassNames.label(List::class.java, " NetworkResponse.ServerError"), null, 2)
      }

      val errorMessage = buildString {
        append("Code: ")
        append(response.code)
        append(", message: ")
        append(response.body)
        append(", url: ")
        append((response.response?.raw as CallInfo?)?.request?.url)
      }

      // The response body, not an exception, is passed as the cause.
      ErrorResult(message = errorMessage, cause = response.body)
    }
    is ExceptionResult -> {
      Logger.logError("NetworkResponse.Error: ${response.error?.message}", response.error, null, 4)

      ErrorResult(response.body, "${response.error?.message}", response.error)
    }
  }
}
