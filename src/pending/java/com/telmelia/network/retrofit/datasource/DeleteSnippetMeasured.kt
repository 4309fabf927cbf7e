/*
 * Deletes a snippet by id through api.deleteSnippet, using the caller's token, and converts the
 * outcome into an ApiResult. A success is passed through unchanged. An HTTP error is logged with
 * its code, body and url and then becomes an ErrorResult carrying a formatted message and the
 * body. An exception is logged and becomes an ErrorResult carrying the throwable.
 */
package com.telmelia.network.retrofit.datasource

import apiresult.ApiResult
import apiresult.ErrorResult
import apiresult.SuccessResult
import com.facebook.imageutils.c_2
import com.telmelia.common.logger.Logger
import com.telmelia.network.api.model.response.communication.SnippetResponse
import networkresponse.ExceptionResult
import networkresponse.HttpError
import networkresponse.Success
import session.RequestContext

/**
 * Extracted network request function with logging for [CommunicationRemoteDataSourceImpl.deleteSnippet]
 */
internal suspend fun CommunicationRemoteDataSourceImpl.deleteSnippetMeasured(
    id: String,
    context: RequestContext
): ApiResult {
    val failureCodesToIgnoreInLoggingForUnauthorized = emptyList<Int>()
    return when (val response = api.deleteSnippet(token = context.token, id = id)) {
        is Success -> {
            SuccessResult(response.value)
        }

        is HttpError -> {
            val info = mapOf(
                "code" to response.code.toString(),
                "body" to response.body.toString(),
                "url" to response.errorResponse?.callInfo?.requestInfo?.url.toString()
            )
            // With the ignore list empty, code 401 selects the first call, while a code such as
            // 500 or 404 selects the second. Both calls get the same info map and a label starting
            // with "SnippetResponse".
            if (response.code == 401 || failureCodesToIgnoreInLoggingForUnauthorized.contains(response.code)) {
                c_2.G(info, "${SnippetResponse::class.simpleName} NetworkResponse.ServerError")
            } else {
                c_2.E(info, "${SnippetResponse::class.simpleName} NetworkResponse.ServerError")
            }

            val errorMessage =
                "Code: ${response.code}, message: ${response.body}, url: ${response.errorResponse?.callInfo?.requestInfo?.url}"

            ErrorResult(null, errorMessage, response.body)
        }

        is ExceptionResult -> {
            Logger.error("NetworkResponse.Error: ${response.throwable?.message}", response.throwable)
            // If the throwable or its message is null, the message argument becomes the literal
            // string "null" rather than null.
            ErrorResult(response.data, response.throwable?.message.toString(), response.throwable)
        }
    }
}
