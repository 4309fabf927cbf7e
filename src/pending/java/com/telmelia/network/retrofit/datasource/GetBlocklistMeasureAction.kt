package com.telmelia.network.retrofit.datasource

import unnamed.AppLogger
import com.telmelia.network.api.model.response.account.BlocklistResponse
import networkresponse.ExceptionResult
import networkresponse.HttpError
import networkresponse.Success
import unnamed.RequestContext
import unnamed.ErrorResult
import unnamed.SuccessResult

/**
 * Returns either a SuccessResult or an ErrorResult, so callers must check which one they got
 * before reading a value.
 */
internal suspend fun getBlocklistMeasureAction(
    requestContext: RequestContext,
    accountApiHolder: AccountApiHolder,
): Any {
    return when (val response =
        AccountApiHolder.get(accountApiHolder).getBlocklist(requestContext.accountId)) {
        is Success -> {
            val data = response.body
            // A missing blocklist becomes an empty list, so a successful result never holds null.
            SuccessResult(data.blocklist ?: emptyList())
        }

        is HttpError -> {
            // If any link in this chain is missing, url is null and shows up as the text "null" in
            // details and the message.
            val url = response.errorResponse?.raw?.request?.url
            val details = mapOf(
                "code" to response.code.toString(),
                "body" to response.body.toString(),
                "url" to url.toString(),
            )
            val code = response.code
            // Unauthorized responses are reported separately from other server errors
            if (code != 401 && code !in emptyList<Int>()) {
                AppLogger.e(BlocklistResponse::class.java.toString() + " NetworkResponse.ServerError") { attributes.putAll(details) }
            } else {
                AppLogger.w(BlocklistResponse::class.java.toString() + " NetworkResponse.ServerError") { attributes.putAll(details) }
            }
            ErrorResult(
                message = "Code: $code, message: ${response.body}, url: $url",
                error = response.body,
            )
        }

        is ExceptionResult -> {
            AppLogger.error(
                "NetworkResponse.Error: ${response.throwable()?.message}",
                response.throwable(),
                null,
                4,
            )
            val throwable = response.throwable()
            // This is the text "null" when there is no throwable or the throwable has no message.
            val message = response.throwable()?.message.toString()
            ErrorResult(response.data(), message, throwable)
        }
    }
}
