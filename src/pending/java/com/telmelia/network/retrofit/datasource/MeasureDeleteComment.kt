/*
 * Calls api.deleteComment with the context's workspaceId and the comment id, then turns the
 * network response into a SuccessResult or an ErrorResult. Before an HTTP error becomes an
 * ErrorResult, a map of its code, body and URL is passed to c_2.E or c_2.G. Exceptions are logged
 * through Logger.error.
 */
package com.telmelia.network.retrofit.datasource

import com.facebook.imageutils.c_2
import com.telmelia.common.logger.Logger
import networkresponse.ExceptionResult
import networkresponse.HttpError
import networkresponse.Success
import okhttp3.Response
import outcome.ErrorResult
import outcome.SuccessResult
import session.RequestContext

internal suspend fun CommunicationRemoteDataSourceImpl.measureDeleteComment(
    context: RequestContext,
    commentId: String
): Any {
    val networkResponse = api.deleteComment(context.workspaceId, commentId)
    // Server error codes that are logged like a 401
    val ignoredCodes = emptyList<Int>()
    return when (networkResponse) {
        is Success -> SuccessResult(networkResponse.value)
        is HttpError -> {
            val extras = linkedMapOf(
                "code" to networkResponse.code.toString(),
                "body" to networkResponse.body.toString(),
                "url" to (networkResponse.response?.b as Response?)?.request?.url.toString()
            )
            val code = networkResponse.code
            // Example: a 500 goes to the c_2.E call and a 401 goes to c_2.G, because ignoredCodes
            // is empty.
            if (code != 401 && code !in ignoredCodes) {
                c_2.E(extras, "${Unit::class.simpleName} NetworkResponse.ServerError", null, 2)
            } else {
                c_2.G(extras, "${Unit::class.simpleName} NetworkResponse.ServerError", null, 2)
            }
            val url = (networkResponse.response?.b as Response?)?.request?.url
            ErrorResult(
                message = "Code: $code, message: ${networkResponse.body}, url: $url",
                error = networkResponse.body
            )
        }
        is ExceptionResult -> {
            Logger.error("NetworkResponse.Error: ${networkResponse.error?.message}", networkResponse.error)
            // If the exception or its message is null, the message argument becomes the text
            // "null" rather than a null value.
            ErrorResult(networkResponse.body, networkResponse.error?.message.toString(), networkResponse.error)
        }
    }
}
