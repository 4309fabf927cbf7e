package com.telmelia.network.retrofit.datasource

import unnamed.AppLogger
import com.telmelia.network.api.model.response.call.RoomResponse
import unnamed.RequestContext
import networkresponse.Success
import networkresponse.HttpError
import networkresponse.ExceptionResult
import unnamed.ErrorResult
import unnamed.SuccessResult

internal suspend inline fun RequestContext.getRoomMeasured(
    dataSource: VoiceRemoteDataSourceImpl,
    roomId: String,
): Any {
    // Returns SuccessResult wrapping the room body, or ErrorResult on a server or transport
    // failure.
    return when (val networkResponse = dataSource.getApi().getRoom(accountId, roomId)) {
        is Success -> SuccessResult(networkResponse.body)
        is HttpError -> {
            val body = networkResponse.body
            val code = networkResponse.code
            val url = networkResponse.response?.raw()?.request?.url
            // Missing values show as "null".
            val context = mapOf("code" to "$code", "body" to "$body", "url" to "$url")
            // 401 responses are only logged as warnings
            if (code == null || (code != 401 && code !in emptyList())) {
                // Only a 401 logs as a warning; a missing code counts as an error.
                AppLogger.e(context = context, message = "${RoomResponse::class.simpleName} NetworkResponse.ServerError")
            } else {
                AppLogger.w(context = context, message = "${RoomResponse::class.simpleName} NetworkResponse.ServerError")
            }
            // The server body is reused as the exception, so both fields carry the payload.
            ErrorResult(message = "Code: $code, message: $body, url: $url", exception = body)
        }
        is ExceptionResult -> {
            AppLogger.e("NetworkResponse.Error: ${networkResponse.error?.message}", networkResponse.error)
            ErrorResult(null, message = networkResponse.error?.message.toString(), exception = networkResponse.error)
        }
    }
}
