/*
 * Sends a hold request for a room and reduces the API's three response shapes to either a
 * SuccessResult carrying the body or an ErrorResult. A server error gets a context map of code,
 * body and url for the logger. A transport error is logged with its throwable, and its body is
 * kept on the ErrorResult.
 */
package com.telmelia.network.retrofit.datasource

import com.telmelia.common.logger.Logger
import com.telmelia.network.api.model.request.voice.HoldRoomRequest
import request.RequestContext
import response.NetworkResponse
import result.ErrorResult
import result.SuccessResult

internal suspend inline fun RequestContext.holdRoomMeasured(
    dataSource: VoiceRemoteDataSourceImpl,
    roomId: String,
    request: HoldRoomRequest,
): Any {
    return when (val networkResponse = dataSource.getApi().holdRoom(accountId, roomId, request)) {
        is NetworkResponse.Success -> SuccessResult(networkResponse.body)
        is NetworkResponse.ServerError -> {
            val body = networkResponse.body
            val code = networkResponse.code
            // Each hop is null-safe, so a server error with no raw response still logs and reports
            // the url as null.
            val url = networkResponse.response?.raw()?.request?.url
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
            ErrorResult(networkResponse.body, message = networkResponse.error?.message.toString(), exception = networkResponse.error)
        }
    }
}
