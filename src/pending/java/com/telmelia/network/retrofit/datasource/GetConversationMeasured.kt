/*
 * Fetches one conversation by id through api.getConversation, authorised with context.token, and
 * wraps the result for callers as an ApiResult. A Success yields SuccessResult with the response
 * value. An HttpError is passed to a c_2 call picked by its status and returned as an ErrorResult.
 * An ExceptionResult goes to Logger.error and becomes an ErrorResult that keeps the throwable.
 */
package com.telmelia.network.retrofit.datasource

import apiresult.ApiResult
import apiresult.ErrorResult
import apiresult.SuccessResult
import com.facebook.imageutils.c_2
import com.telmelia.common.logger.Logger
import com.telmelia.network.api.model.response.communication.ConversationResponse
import networkresponse.ExceptionResult
import networkresponse.HttpError
import networkresponse.Success
import session.RequestContext

/**
 * Extracted network request function with logging for [CommunicationRemoteDataSourceImpl.getConversation]
 */
internal suspend fun CommunicationRemoteDataSourceImpl.getConversationMeasured(
    id: String,
    context: RequestContext
): ApiResult {
    val failureCodesToIgnoreInLoggingForUnauthorized = emptyList<Int>()
    return when (val response = api.getConversation(
        token = context.token,
        id = id
    )) {
        is Success -> {
            SuccessResult(response.value)
        }

        is HttpError -> {
            val info = mapOf(
                "code" to response.code.toString(),
                "body" to response.body.toString(),
                "url" to response.errorResponse?.callInfo?.requestInfo?.url.toString()
            )
            if (response.code == 401 || failureCodesToIgnoreInLoggingForUnauthorized.contains(response.code)) {
                c_2.G(info, "${ConversationResponse::class.simpleName} NetworkResponse.ServerError")
            } else {
                c_2.E(info, "${ConversationResponse::class.simpleName} NetworkResponse.ServerError")
            }

            // String templates print null as "null", so a 404 with body X and no url gives "Code:
            // 404, message: X, url: null".
            val errorMessage =
                "Code: ${response.code}, message: ${response.body}, url: ${response.errorResponse?.callInfo?.requestInfo?.url}"

            // This passes null as the first argument, where the ExceptionResult branch passes
            // response.data.
            ErrorResult(null, errorMessage, response.body)
        }

        is ExceptionResult -> {
            Logger.error("NetworkResponse.Error: ${response.throwable?.message}", response.throwable)
            ErrorResult(response.data, response.throwable?.message.toString(), response.throwable)
        }
    }
}
