/*
 * Asks the default billing API to create a verification session for the request id and wraps the
 * result for callers. Success bodies pass through as a SuccessResult. HTTP failures are first
 * reported via c_2 with a VerificationSessionResponse label, then turned into an ErrorResult whose
 * message joins code, body and URL. Exceptions are logged through Logger and become an ErrorResult
 * carrying the body and the error.
 */
package com.telmelia.network.retrofit.datasource

import billing.BillingApiKey
import com.facebook.imageutils.c_2
import com.telmelia.common.logger.Logger
import com.telmelia.network.api.model.response.billing.VerificationSessionResponse
import httpcall.CallInfo
import naming.ClassNames
import networkresponse.ExceptionResult
import networkresponse.HttpError
import networkresponse.Success
import result.ErrorResult
import result.SuccessResult
import session.RequestContext

suspend fun BillingRemoteDataSourceImpl.requestVerificationSession(request: RequestContext): Any {
  val response = apiFactory.create(BillingApiKey.DEFAULT).createVerificationSession(request.id)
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
        // Reached for any status except 401, since no codes are ignored.
        c_2.E(details, ClassNames.label(VerificationSessionResponse::class.java, " NetworkResponse.ServerError"), null, 2)
      } else {
        c_2.G(details, ClassNames.label(VerificationSessionResponse::class.java, " NetworkResponse.ServerError"), null, 2)
      }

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
      // Here and below, a missing error or message yields the text "null" in the string.
      Logger.logError("NetworkResponse.Error: ${response.error?.message}", response.error, null, 4)

      ErrorResult(response.body, "${response.error?.message}", response.error)
    }
  }
}
