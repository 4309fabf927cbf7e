/*
 * Loads the subscription for the request id through the default billing API and maps the response
 * to a SuccessResult or an ErrorResult, returned as Any. A Success keeps its body. An HttpError
 * sends a map of code, body and URL to c_2.E or c_2.G under a SubscriptionResponse label, then
 * yields a message string. An ExceptionResult is logged with its error and keeps its body.
 */
package com.telmelia.network.retrofit.datasource

import billing.BillingApiKey
import com.facebook.imageutils.c_2
import com.telmelia.common.logger.Logger
import com.telmelia.network.api.model.response.billing.SubscriptionResponse
import httpcall.CallInfo
import naming.ClassNames
import networkresponse.ExceptionResult
import networkresponse.HttpError
import networkresponse.Success
import result.ErrorResult
import result.SuccessResult
import session.RequestContext

suspend fun BillingRemoteDataSourceImpl.requestSubscription(request: RequestContext): Any {
  val response = apiFactory.create(BillingApiKey.DEFAULT).getSubscription(request.id)
  // No codes are listed, so every non-401 status takes the c_2.E path.
  val ignoredCodes = emptyList<Int>()
  return when (response) {
    is Success -> SuccessResult(response.body)
    is HttpError -> {
      val details = linkedMapOf(
        "code" to response.code.toString(),
        "body" to response.body.toString(),
        "url" to (response.response?.raw as CallInfo?)?.request?.url.toString(),
      )
      val code = response.code
      // 401 responses and ignored codes are reported differently from other server errors
      if (code != 401 && code !in ignoredCodes) {
        c_2.E(details, ClassNames.label(SubscriptionResponse::class.java, " NetworkResponse.ServerError"), null, 2)
      } else {
        c_2.G(details, ClassNames.label(SubscriptionResponse::class.java, " NetworkResponse.ServerError"), null, 2)
      }

      // Gives text such as "Code: 404, message: ..., url: ...", with null parts written as "null".
      val errorMessage = buildString {
        append("Code: ")
        append(response.code)
        append(", message: ")
        append(response.body)
        append(", url: ")
        append((response.response?.raw as CallInfo?)?.request?.url)
      }

      ErrorResult(message = errorMessage, cause = response.body)
    }
    is ExceptionResult -> {
      Logger.logError("NetworkResponse.Error: ${response.error?.message}", response.error, null, 4)

      ErrorResult(response.body, "${response.error?.message}", response.error)
    }
  }
}
