/*
 * Calls api.deleteConversation with the token from the RequestContext and turns its three possible
 * outcomes into an ApiResult. A Success passes its value straight into SuccessResult. An HttpError
 * first sends a map of code, body and url to one of two c_2 calls, then becomes an ErrorResult
 * holding a readable message and the raw body. An ExceptionResult is logged through Logger.error
 * and returned as an ErrorResult with its data and throwable.
 */
package com.telmelia.network.retrofit.datasource

import apiresult.ApiResult
import apiresult.ErrorResult
import apiresult.SuccessResult
import com.facebook.imageutils.c_2
import com.telmelia.common.logger.Logger
import com.telmelia.network.api.model.response.communication.ConversationModificationResponse
import networkresponse.ExceptionResult
import networkresponse.HttpError
import networkresponse.Success
import session.RequestContext

/**
 * Extracted network request function with logging for [CommunicationRemoteDataSourceImpl.deleteConversation]
 */
internal suspend fun CommunicationRemoteDataSourceImpl.deleteConversationMeasured(
    id: String,
    context: RequestContext
): ApiResult {
    // Because this list is empty, only a 401 takes the first logging branch below.
    val failureCodesToIgnoreInLoggingForUnauthorized = emptyList<Int>()
    return when (val response = api.deleteConversation(
        token = context.token,
        id = id
    )) {
        is Success -> {
            SuccessResult(response.value)
        }

        is HttpError -> {
            // A null anywhere in the errorResponse chain makes the url entry the string "null",
            // because toString is called on the nullable result.
            val info = mapOf(
                "code" to response.code.toString(),
                "body" to response.body.toString(),
                "url" to response.errorResponse?.callInfo?.requestInfo?.url.toString()
            )
            if (response.code == 401 || failureCodesToIgnoreInLoggingForUnauthorized.contains(response.code)) {
                c_2.G(info, "${ConversationModificationResponse::class.simpleName} NetworkResponse.ServerError")
            } else {
                c_2.E(info, "${ConversationModificationResponse::class.simpleName} NetworkResponse.ServerError")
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
