/*
 * Fetches contacts using the request's token, passing name, cursor and shouldFetchCustomFields
 * through unchanged and fixing first at 400. The outcome becomes a SuccessResult holding the
 * value, or an ErrorResult. For an HttpError, a code/body/url map first goes to c_2.E, or to c_2.G
 * when the code is 401 or listed in shouldReportError. For an ExceptionResult, Logger.error is
 * called first. The same flow runs for every page the caller asks for.
 */
package com.telmelia.network.retrofit.datasource

import com.facebook.imageutils.c_2
import com.telmelia.common.logger.Logger
import com.telmelia.network.api.model.response.paging.PaginatedResponse
import bo.RequestContext
import en.ExceptionResult
import en.HttpError
import en.Success
import xn.ErrorResult
import xn.SuccessResult

internal suspend fun getContacts(
    apiHolder: ContactApiHolder,
    request: RequestContext,
    name: String?,
    cursor: String?,
    shouldFetchCustomFields: Boolean
): Any {
    // Codes logged through the same path as a 401
    val shouldReportError: List<Int> = emptyList()
    // The value of first is the same on every call and callers cannot set it. A null name or
    // cursor is forwarded as null.
    return when (
        val response =
            apiHolder.api.getContacts(
                accessToken = request.token,
                first = 400,
                name = name,
                cursor = cursor,
                shouldFetchCustomFields = shouldFetchCustomFields
            )
    ) {
        is Success -> SuccessResult(value = response.value)
        is HttpError -> {
            val metaData: MutableMap<String, String> =
                mutableMapOf(
                    "code" to response.code.toString(),
                    "body" to response.body.toString(),
                    "url" to response.response?.callInfo?.requestInfo?.url.toString()
                )

            // Adding a code such as 403 to shouldReportError would move it to the c_2.G branch
            // along with 401. Any other code, such as 500, takes c_2.E.
            if (response.code != 401 &&
                !shouldReportError.contains(response.code)
            ) {
                c_2.E(metaData, PaginatedResponse::class.java.toString() + " NetworkResponse.ServerError", null, 2)
            } else {
                c_2.G(metaData, PaginatedResponse::class.java.toString() + " NetworkResponse.ServerError", null, 2)
            }

            // Example: for code 404, body B and url U, the message is "Code: 404, message: B, url:
            // U". A missing url shows as "null".
            ErrorResult(
                message = "Code: ${response.code}, message: ${response.body}, url: ${response.response?.callInfo?.requestInfo?.url}",
                throwable = response.body
            )
        }
        is ExceptionResult -> {
            // The logged text embeds the throwable's message and reads "NetworkResponse.Error:
            // null" when there is none.
            Logger.error("NetworkResponse.Error: ${response.throwable()?.message}", response.throwable(), null, 4)
            val throwable = response.throwable()
            ErrorResult(
                data = response.data(),
                message = throwable?.message.toString(),
                throwable = throwable
            )
        }
    }
}
