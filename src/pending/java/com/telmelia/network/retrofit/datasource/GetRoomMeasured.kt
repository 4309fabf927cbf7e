/*
 * Fetches one room for the receiver's accountId and turns the API's NetworkResponse into a result
 * object: the body inside a SuccessResult on success, and an ErrorResult otherwise. Server errors
 * are logged with code, body and url under the RoomResponse class name, and transport-level errors
 * are logged with their throwable.
 */
package com.telmelia.network.retrofit.datasource

import com.telmelia.common.logger.Logger
import com.telmelia.network.api.model.response.call.RoomResponse
import request.RequestContext
import response.NetworkResponse
import result.ErrorResult
import result.SuccessResult

internal suspend inline fun RequestContext.getRoomMeasured(
    dataSource: VoiceRemoteDataSourceImpl,
    roomId: String,
): Any {
    return when (val networkResponse = dataSource.getApi().getRoom(accountId, roomId)) {
        is NetworkResponse.Success -> SuccessResult(networkResponse.body)
        is NetworkResponse.ServerError -> {
            val body = networkResponse.body
            val code = networkResponse.code
            val url = networkResponse.response?.raw()?.request?.url
            val context = mapOf("code" to "$code", "body" to "$body", "url" to "$url")
            // 401 responses are only logged as warnings
            if (code == null || (code != 401 && code !in emptyList())) {
                Logger.e(context = context, message = "${RoomResponse::class.simpleName} NetworkResponse.ServerError")
            } else {
                Logger.w(context = context, message = "${RoomResponse::class.simpleName} NetworkResponse.ServerError")
            }
            // The message is built from the three raw values, so a 404 with body X and no raw
            // response gives "Code: 404, message: X, url: null".
            ErrorResult(message = "Code: $code, message: $body, url: $url", exception = body)
        }
        is NetworkResponse.Error -> {
            Logger.e("NetworkResponse.Error: ${networkResponse.error?.message}", networkResponse.error)
            ErrorResult(networkResponse.body, message = networkResponse.error?.message.toString(), exception = networkResponse.error)
        }
    }
}
