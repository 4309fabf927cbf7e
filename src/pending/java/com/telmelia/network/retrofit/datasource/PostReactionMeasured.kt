/*
 * Posts a reaction of a given type on one message in a conversation and turns the reply into a
 * SuccessResult or an ErrorResult. HTTP errors are routed by status code, and thrown errors are
 * logged and wrapped.
 */
package com.telmelia.network.retrofit.datasource

import bo.RequestContext
import com.facebook.imageutils.c_2
import com.telmelia.common.logger.Logger
import com.telmelia.network.api.model.request.communication.ReactionPostRequest
import en.ExceptionResult
import en.HttpError
import en.Success
import j2.HashUtil
import xn.ErrorResult
import xn.SuccessResult

suspend fun CommunicationRemoteDataSourceImpl.`postReactionMeasured`(context: RequestContext, conversationId: String, messageId: String, userId: String, reactionType: String): Any {
    val _networkResponse = api.postReaction(context.token, ReactionPostRequest(conversationId, messageId, userId, reactionType))
    val ignoredCodes = emptyList<Int>()
    return when (_networkResponse) {
      is Success -> SuccessResult(_networkResponse.body)
      is HttpError -> {
        val code = _networkResponse.code
        val body = _networkResponse.body
        // Every step of this chain is null-safe, so a missing raw response or request leaves url
        // null instead of throwing.
        val url = _networkResponse.response?.raw?.request?.url
        val fields = linkedMapOf("code" to code.toString(), "body" to body.toString(), "url" to url.toString())
        // 401 and ignored codes take a different log path than other server errors
        if (code != 401 && code !in ignoredCodes) {
          c_2.E(fields, HashUtil.withClassName(Unit::class.java, " NetworkResponse.ServerError"), null, 2)
        } else {
          c_2.G(fields, HashUtil.withClassName(Unit::class.java, " NetworkResponse.ServerError"), null, 2)
        }
        ErrorResult(message = c_2.u("Code: ", code, ", message: ", body, ", url: ").append(url).toString(), error = body)
      }
      is ExceptionResult -> {
        // The log runs whether or not the error has a message, and the template renders a missing
        // one as null.
        Logger.error("NetworkResponse.Error: ${_networkResponse.error?.message}", _networkResponse.error)
        val message = _networkResponse.error?.message.toString()
        // Unlike the HTTP branch, this ErrorResult also carries the response's data along with the
        // message and the error.
        ErrorResult(_networkResponse.data, message, _networkResponse.error)
      }
    }
}
