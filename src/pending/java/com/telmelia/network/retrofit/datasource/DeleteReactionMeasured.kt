/*
 * Sends a delete-reaction request for the given id, authorised with context.token, and maps the
 * reply into an ApiResult. A successful reply wraps response.value in SuccessResult. An HTTP
 * failure goes to one of two c_2 calls, chosen by its status, and is then returned as an
 * ErrorResult with no data. A thrown failure is logged through Logger and returned with its data
 * and throwable.
 */
package com.telmelia.network.retrofit.datasource

import apiresult.ApiResult
import apiresult.ErrorResult
import apiresult.SuccessResult
import com.facebook.imageutils.c_2
import com.telmelia.common.logger.Logger
import networkresponse.ExceptionResult
import networkresponse.HttpError
import networkresponse.Success
import session.RequestContext

/**
 * Extracted network request function with logging for [CommunicationRemoteDataSourceImpl.deleteReaction]
 */
internal suspend fun CommunicationRemoteDataSourceImpl.deleteReactionMeasured(
    id: String,
    context: RequestContext
): ApiResult {
    val failureCodesToIgnoreInLoggingForUnauthorized = emptyList<Int>()
    return when (val response = api.deleteReaction(token = context.token, id = id)) {
        is Success -> {
            SuccessResult(response.value)
        }

        is HttpError -> {
            val info = mapOf(
                "code" to response.code.toString(),
                "body" to response.body.toString(),
                "url" to response.errorResponse?.callInfo?.requestInfo?.url.toString()
            )
            // A 401 comes here with the label "Unit NetworkResponse.ServerError", taken from
            // Unit's simple name. Any other code, such as 404, takes the else call with the same
            // label and map.
            if (response.code == 401 || failureCodesToIgnoreInLoggingForUnauthorized.contains(response.code)) {
                c_2.G(info, "${Unit::class.simpleName} NetworkResponse.ServerError")
            } else {
                c_2.E(info, "${Unit::class.simpleName} NetworkResponse.ServerError")
            }

            val errorMessage =
                "Code: ${response.code}, message: ${response.body}, url: ${response.errorResponse?.callInfo?.requestInfo?.url}"

            ErrorResult(null, errorMessage, response.body)
        }

        is ExceptionResult -> {
            Logger.error("NetworkResponse.Error: ${response.throwable?.message}", response.throwable)
            ErrorResult(response.data, response.throwable?.message.toString(), response.throwable)
        }
    }
}
