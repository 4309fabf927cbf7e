/*
 * Calls api.deleteCallRecording with the context's workspaceId and the request, then maps the
 * network response to a SuccessResult that carries the value, or to an ErrorResult. Before an HTTP
 * error becomes an ErrorResult, a map of its code, body and URL is passed to c_2.E or c_2.G,
 * depending on the status. Exceptions are logged through Logger.error.
 */
package com.telmelia.network.retrofit.datasource

import com.facebook.imageutils.c_2
import com.telmelia.common.logger.Logger
import com.telmelia.network.api.model.request.communication.DeleteCallRecordingRequest
import networkresponse.ExceptionResult
import networkresponse.HttpError
import networkresponse.Success
import okhttp3.Response
import outcome.ErrorResult
import outcome.SuccessResult
import session.RequestContext

internal suspend fun CommunicationRemoteDataSourceImpl.measureDeleteCallRecording(
    context: RequestContext,
    request: DeleteCallRecordingRequest
): Any {
    val networkResponse = api.deleteCallRecording(context.workspaceId, request)
    // Server error codes that are logged like a 401
    val ignoredCodes = emptyList<Int>()
    return when (networkResponse) {
        is Success -> SuccessResult(networkResponse.value)
        is HttpError -> {
            // Kotlin's toString turns a null body or a missing response into the text "null", so
            // every value in extras is a string.
            val extras = linkedMapOf(
                "code" to networkResponse.code.toString(),
                "body" to networkResponse.body.toString(),
                "url" to (networkResponse.response?.b as Response?)?.request?.url.toString()
            )
            val code = networkResponse.code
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
            ErrorResult(networkResponse.body, networkResponse.error?.message.toString(), networkResponse.error)
        }
    }
}
