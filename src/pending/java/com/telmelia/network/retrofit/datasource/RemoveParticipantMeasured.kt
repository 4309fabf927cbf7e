/*
 * Removes one participant from a room through the API and maps the NetworkResponse to a
 * SuccessResult or an ErrorResult. No request body is sent; the account, room and participant ids
 * identify the target. Server errors are logged with a code, body and url context map before they
 * are wrapped, and transport errors are logged with their throwable.
 */
package com.telmelia.network.retrofit.datasource

import com.telmelia.common.logger.Logger
import request.RequestContext
import response.NetworkResponse
import result.ErrorResult
import result.SuccessResult

internal suspend inline fun RequestContext.removeParticipantMeasured(
    dataSource: VoiceRemoteDataSourceImpl,
    roomId: String,
    participantId: String,
): Any {
    return when (val networkResponse = dataSource.getApi().removeParticipant(accountId, roomId, participantId)) {
        is NetworkResponse.Success -> SuccessResult(networkResponse.body)
        is NetworkResponse.ServerError -> {
            val body = networkResponse.body
            val code = networkResponse.code
            val url = networkResponse.response?.raw()?.request?.url
            val context = mapOf("code" to "$code", "body" to "$body", "url" to "$url")
            // 401 responses are only logged as warnings
            if (code == null || (code != 401 && code !in emptyList())) {
                Logger.e(context = context, message = "${Unit::class.simpleName} NetworkResponse.ServerError")
            } else {
                Logger.w(context = context, message = "${Unit::class.simpleName} NetworkResponse.ServerError")
            }
            // The server body is passed as the exception argument and is also written into the
            // message text.
            ErrorResult(message = "Code: $code, message: $body, url: $url", exception = body)
        }
        is NetworkResponse.Error -> {
            Logger.e("NetworkResponse.Error: ${networkResponse.error?.message}", networkResponse.error)
            ErrorResult(networkResponse.body, message = networkResponse.error?.message.toString(), exception = networkResponse.error)
        }
    }
}
