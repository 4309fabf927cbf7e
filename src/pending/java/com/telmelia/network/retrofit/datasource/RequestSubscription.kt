package com.telmelia.network.retrofit.datasource

import billing.BillingApiKey
import unnamed.AppLogger
import com.telmelia.network.api.model.response.billing.SubscriptionResponse
import httpcall.CallInfo
import networkresponse.ExceptionResult
import networkresponse.HttpError
import networkresponse.Success
import unnamed.ErrorResult
import unnamed.SuccessResult
import unnamed.RequestContext

/**
 * Returns SuccessResult with the body, or ErrorResult carrying the code, body and URL as text.
 */
suspend fun BillingRemoteDataSourceImpl.requestSubscription(request: RequestContext): Any {
  val response = apiFactory.create(BillingApiKey.DEFAULT).getSubscription()
  // Left empty, so every HTTP error except 401 goes through the first branch.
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
        AppLogger.e(SubscriptionResponse::class.java.toString() + " NetworkResponse.ServerError") { attributes.putAll(details) }
      } else {
        AppLogger.w(SubscriptionResponse::class.java.toString() + " NetworkResponse.ServerError") { attributes.putAll(details) }
      }

      val errorMessage = buildString {
        append("Code: ")
        append(response.code)
        append(", message: ")
        append(response.body)
        append(", url: ")
        append((response.response?.raw as CallInfo?)?.request?.url)
      }

      // The raw error body is kept as cause, beside the formatted message.
      ErrorResult(message = errorMessage, cause = response.body)
    }
    is ExceptionResult -> {
      AppLogger.logError("NetworkResponse.Error: ${response.error?.message}", response.error, null, 4)

      // Here the error itself, not the body, is passed last, after the message text.
      ErrorResult(response.body, "${response.error?.message}", response.error)
    }
  }
}
