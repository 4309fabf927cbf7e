/*
 * Sends a modify request for one participant in one room, scoped by the receiver's accountId, and
 * converts the NetworkResponse into a SuccessResult or an ErrorResult. Server errors are logged at
 * error or warning level depending on the status code. Other errors are logged and carry their
 * body and throwable into the ErrorResult.
 */
package com.telmelia.network.retrofit.datasource

import com.telmelia.common.logger.Logger
import com.telmelia.network.api.model.request.voice.ModifyParticipantRequest
import request.RequestContext
import response.NetworkResponse
import result.ErrorResult
import result.SuccessResult

internal suspend inline fun RequestContext.modifyParticipantMeasured(
    dataSource: VoiceRemoteDataSourceImpl,
    roomId: String,
    participantId: String,
    request: ModifyParticipantRequest,
): Any {
    return when (val networkResponse = dataSource.getApi().modifyParticipant(accountId, roomId, participantId, request)) {
        is NetworkResponse.Success -> SuccessResult(networkResponse.body)
        is NetworkResponse.ServerError -> {
            val body = networkResponse.body
            val code = networkResponse.code
            val url = networkResponse.response?.raw()?.request?.url
            // Each value is stringified, so the logger always gets non-null strings; a missing
            // code appears as "null".
            val context = mapOf("code" to "$code", "body" to "$body", "url" to "$url")

            // 401 responses are only logged as warnings
            if (code == null || (code != 401 && code !in emptyList())) {
                Logger.e(context = context, message = "${Unit::class.simpleName} NetworkResponse.ServerError")
            } else {
                Logger.w(context = context, message = "${Unit::class.simpleName} NetworkResponse.ServerError")
            }
            ErrorResult(message = "Code: $code, message: $body, url: $url", exception = body)
        }
        is NetworkResponse.Error -> {
            Logger.e("NetworkResponse.Error: ${networkResponse.error?.message}", networkResponse.error)
            // Unlike the server-error branch, this result keeps the response body as its first
            // argument.
            ErrorResult(networkResponse.body, message = networkResponse.error?.message.toString(), exception = networkResponse.error)
        }
    }
}
