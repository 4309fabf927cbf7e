/*
 * Sends a conversation activity through the API with the context's token and turns the reply into
 * a SuccessResult or an ErrorResult. A success passes its body through unchanged. An HTTP error
 * has its code, body and URL gathered into a map that goes to one of two calls, chosen by the
 * status code, before an ErrorResult is built. A thrown error is logged and wrapped with its data,
 * message and cause.
 */
package com.telmelia.network.retrofit.datasource

import bo.RequestContext
import com.facebook.imageutils.c_2
import com.telmelia.common.logger.Logger
import com.telmelia.network.api.model.request.communication.ConversationPostRequest
import com.telmelia.network.api.model.response.communication.PostActivityResponse
import en.ExceptionResult
import en.HttpError
import en.Success
import j2.HashUtil
import xn.ErrorResult
import xn.SuccessResult

suspend fun CommunicationRemoteDataSourceImpl.`postActivityMeasured`(context: RequestContext, conversationId: String, userId: String, phoneNumberId: String, activityType: String, activityBody: String, activityTimestamp: String, activityTags: List<String>): Any {
    val _networkResponse = api.postActivity(context.token, ConversationPostRequest(conversationId, userId, phoneNumberId, activityType, activityBody, activityTimestamp, activityTags))
    val ignoredCodes = emptyList<Int>()
    return when (_networkResponse) {
      is Success -> SuccessResult(_networkResponse.body)
      is HttpError -> {
        val code = _networkResponse.code
        val body = _networkResponse.body
        val url = _networkResponse.response?.raw?.request?.url
        // Each value goes through toString, so a missing URL or body shows up as the text "null"
        // instead of dropping its entry.
        val fields = linkedMapOf("code" to code.toString(), "body" to body.toString(), "url" to url.toString())
        // 401 and ignored codes take a different log path than other server errors
        if (code != 401 && code !in ignoredCodes) {
          // With ignoredCodes empty, only 401 reaches the second branch; a 500, for example, takes
          // this one.
          c_2.E(fields, HashUtil.withClassName(PostActivityResponse::class.java, " NetworkResponse.ServerError"), null, 2)
        } else {
          c_2.G(fields, HashUtil.withClassName(PostActivityResponse::class.java, " NetworkResponse.ServerError"), null, 2)
        }
        ErrorResult(message = c_2.u("Code: ", code, ", message: ", body, ", url: ").append(url).toString(), error = body)
      }
      is ExceptionResult -> {
        Logger.error("NetworkResponse.Error: ${_networkResponse.error?.message}", _networkResponse.error)
        val message = _networkResponse.error?.message.toString()
        ErrorResult(_networkResponse.data, message, _networkResponse.error)
      }
    }
}
