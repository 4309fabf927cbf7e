/*
 * Sends a status update for a room and turns the API's response into a SuccessResult or an
 * ErrorResult, logging each failure on the way. Server errors are graded by status code, with a
 * null code treated like any code other than 401. Transport errors are logged with their
 * throwable's message.
 */
package com.telmelia.network.retrofit.datasource

import com.telmelia.common.logger.Logger
import com.telmelia.network.api.model.request.voice.UpdateRoomStatusRequest
import request.RequestContext
import response.NetworkResponse
import result.ErrorResult
import result.SuccessResult

internal suspend inline fun RequestContext.setRoomStatusMeasured(
    dataSource: VoiceRemoteDataSourceImpl,
    roomId: String,
    request: UpdateRoomStatusRequest,
): Any {
    // The when covers Success, ServerError and Error, and the first branch returns the wrapped
    // body without any logging.
    return when (val networkResponse = dataSource.getApi().setRoomStatus(accountId, roomId, request)) {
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
            ErrorResult(message = "Code: $code, message: $body, url: $url", exception = body)
        }
        is NetworkResponse.Error -> {
            Logger.e("NetworkResponse.Error: ${networkResponse.error?.message}", networkResponse.error)
            // If the throwable is absent, its message becomes the literal string "null".
            ErrorResult(networkResponse.body, message = networkResponse.error?.message.toString(), exception = networkResponse.error)
        }
    }
}
