/*
 * Resolves a conversation through the API, using the conversation ID and its number, and turns the
 * reply into a SuccessResult or an ErrorResult. HTTP errors are logged through one of two calls
 * chosen by status code, and thrown errors are logged and wrapped.
 */
package com.telmelia.network.retrofit.datasource

import bo.RequestContext
import com.facebook.imageutils.c_2
import com.telmelia.common.logger.Logger
import com.telmelia.network.api.model.request.communication.ResolveConversationRequest
import com.telmelia.network.api.model.response.communication.ConversationModificationResponse
import en.ExceptionResult
import en.HttpError
import en.Success
import j2.HashUtil
import xn.ErrorResult
import xn.SuccessResult

suspend fun CommunicationRemoteDataSourceImpl.`resolveConversationMeasured`(context: RequestContext, conversationId: String, conversationNumber: Long): Any {
    // Unlike the post calls, the conversation ID is passed to the API as its own argument, and
    // only conversationNumber goes into the request object.
    val _networkResponse = api.resolveConversation(context.token, conversationId, ResolveConversationRequest(conversationNumber))
    val ignoredCodes = emptyList<Int>()
    return when (_networkResponse) {
      is Success -> SuccessResult(_networkResponse.body)
      is HttpError -> {
        val code = _networkResponse.code
        val body = _networkResponse.body
        val url = _networkResponse.response?.raw?.request?.url
        // linkedMapOf keeps insertion order, so the entries stay in the order code, body, url.
        val fields = linkedMapOf("code" to code.toString(), "body" to body.toString(), "url" to url.toString())
        // 401 and ignored codes take a different log path than other server errors
        if (code != 401 && code !in ignoredCodes) {
          c_2.E(fields, HashUtil.withClassName(ConversationModificationResponse::class.java, " NetworkResponse.ServerError"), null, 2)
        } else {
          c_2.G(fields, HashUtil.withClassName(ConversationModificationResponse::class.java, " NetworkResponse.ServerError"), null, 2)
        }
        ErrorResult(message = c_2.u("Code: ", code, ", message: ", body, ", url: ").append(url).toString(), error = body)
      }
      is ExceptionResult -> {
        Logger.error("NetworkResponse.Error: ${_networkResponse.error?.message}", _networkResponse.error)
        val message = _networkResponse.error?.message.toString()
        // The response's data travels with the message and the cause, which the HTTP-error branch
        // above does not pass.
        ErrorResult(_networkResponse.data, message, _networkResponse.error)
      }
    }
}
