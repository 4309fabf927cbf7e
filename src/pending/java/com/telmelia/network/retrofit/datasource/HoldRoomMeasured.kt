package com.telmelia.network.retrofit.datasource

import unnamed.AppLogger
import com.telmelia.network.api.model.request.voice.HoldRoomRequest
import unnamed.RequestContext
import networkresponse.Success
import networkresponse.HttpError
import networkresponse.ExceptionResult
import unnamed.ErrorResult
import unnamed.SuccessResult

/**
 * Calls holdRoom for roomId with the request; yields SuccessResult or ErrorResult typed as Any.
 */
internal suspend inline fun RequestContext.holdRoomMeasured(
    dataSource: VoiceRemoteDataSourceImpl,
    roomId: String,
    request: HoldRoomRequest,
): Any {
    return when (val networkResponse = dataSource.getApi().holdRoom(accountId, roomId, request)) {
        is Success -> SuccessResult(networkResponse.body)
        is HttpError -> {
            val body = networkResponse.body
            val code = networkResponse.code
            // Null when the raw response is missing, then logged as "null".
            val url = networkResponse.response?.raw()?.request?.url
            val context = mapOf("code" to "$code", "body" to "$body", "url" to "$url")
            // 401 responses are only logged as warnings
            if (code == null || (code != 401 && code !in emptyList())) {
                // Message prefix is "Unit"; 401 alone drops to a warning, and a null code stays an
                // error.
                AppLogger.e(context = context, message = "${Unit::class.simpleName} NetworkResponse.ServerError")
            } else {
                AppLogger.w(context = context, message = "${Unit::class.simpleName} NetworkResponse.ServerError")
            }
            ErrorResult(message = "Code: $code, message: $body, url: $url", exception = body)
        }
        is ExceptionResult -> {
            AppLogger.e("NetworkResponse.Error: ${networkResponse.error?.message}", networkResponse.error)
            // The original body is passed through even on transport failure.
            ErrorResult(null, message = networkResponse.error?.message.toString(), exception = networkResponse.error)
        }
    }
}
