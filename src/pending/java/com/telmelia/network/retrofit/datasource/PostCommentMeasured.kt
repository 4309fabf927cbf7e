/*
 * Posts a comment with its mention IDs through the API and turns the reply into a SuccessResult or
 * an ErrorResult, with the same three-way handling as the activity post.
 */
package com.telmelia.network.retrofit.datasource

import bo.RequestContext
import com.facebook.imageutils.c_2
import com.telmelia.common.logger.Logger
import com.telmelia.network.api.model.request.communication.CommentPostRequest
import en.ExceptionResult
import en.HttpError
import en.Success
import j2.HashUtil
import xn.ErrorResult
import xn.SuccessResult

suspend fun CommunicationRemoteDataSourceImpl.`postCommentMeasured`(context: RequestContext, conversationId: String, userId: String, commentText: String, mentionIds: List<String>): Any {
    val _networkResponse = api.postComment(context.token, CommentPostRequest(conversationId, userId, commentText, mentionIds))
    // Because this list is empty, the check below sends only status 401 to the second call; a 403
    // or 500 goes to the first.
    val ignoredCodes = emptyList<Int>()
    return when (_networkResponse) {
      is Success -> SuccessResult(_networkResponse.body)
      is HttpError -> {
        val code = _networkResponse.code
        val body = _networkResponse.body
        val url = _networkResponse.response?.raw?.request?.url
        val fields = linkedMapOf("code" to code.toString(), "body" to body.toString(), "url" to url.toString())
        // 401 and ignored codes take a different log path than other server errors
        if (code != 401 && code !in ignoredCodes) {
          c_2.E(fields, HashUtil.withClassName(Unit::class.java, " NetworkResponse.ServerError"), null, 2)
        } else {
          c_2.G(fields, HashUtil.withClassName(Unit::class.java, " NetworkResponse.ServerError"), null, 2)
        }
        // Only message and error are named, so every other ErrorResult parameter keeps its default
        // value here.
        ErrorResult(message = c_2.u("Code: ", code, ", message: ", body, ", url: ").append(url).toString(), error = body)
      }
      is ExceptionResult -> {
        Logger.error("NetworkResponse.Error: ${_networkResponse.error?.message}", _networkResponse.error)
        // Calling toString on a nullable message gives the text "null" when the error or its
        // message is absent, so the message passed on is never null.
        val message = _networkResponse.error?.message.toString()
        ErrorResult(_networkResponse.data, message, _networkResponse.error)
      }
    }
}
