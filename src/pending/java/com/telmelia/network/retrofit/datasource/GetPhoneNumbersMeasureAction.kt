/*
 * Fetches the phone numbers of the request's account and maps the response in three ways. A
 * success gives a SuccessResult holding the list. An HTTP error or a thrown failure is logged and
 * gives an ErrorResult. The result is typed as Any.
 */
package com.telmelia.network.retrofit.datasource

import com.facebook.imageutils.c_2
import com.telmelia.common.logger.Logger
import logging.LogTags
import networkresponse.ExceptionResult
import networkresponse.HttpError
import networkresponse.Success
import request.RequestContext
import result.ErrorResult
import result.SuccessResult

internal suspend fun getPhoneNumbersMeasureAction(
    requestContext: RequestContext,
    accountApiHolder: AccountApiHolder,
): Any {
    return when (val response =
        AccountApiHolder.get(accountApiHolder).getPhoneNumbers(requestContext.accountId)) {
        is Success -> {
            val data = response.body
            // Each element maps to itself, giving a new list with the same entries in order; an
            // empty body gives an empty list.
            SuccessResult(data.map { it })
        }

        is HttpError -> {
            val url = response.errorResponse?.raw?.request?.url
            val details = mapOf(
                "code" to response.code.toString(),
                "body" to response.body.toString(),
                "url" to url.toString(),
            )
            val code = response.code
            // Unauthorized responses are reported separately from other server errors
            if (code != 401 && code !in emptyList<Int>()) {
                // A 500 or 403 reaches this call; only a 401 reaches the else branch.
                c_2.E(details, LogTags.tagFor(List::class.java, " NetworkResponse.ServerError"), null, 2)
            } else {
                c_2.G(details, LogTags.tagFor(List::class.java, " NetworkResponse.ServerError"), null, 2)
            }
            // The message joins the code, body and URL, so a 403 reads "Code: 403, message: ...";
            // the raw body is kept as the error.
            ErrorResult(
                message = "Code: $code, message: ${response.body}, url: $url",
                error = response.body,
            )
        }

        is ExceptionResult -> {
            Logger.error(
                "NetworkResponse.Error: ${response.throwable()?.message}",
                response.throwable(),
                null,
                4,
            )
            val throwable = response.throwable()
            val message = response.throwable()?.message.toString()
            ErrorResult(response.data(), message, throwable)
        }
    }
}
