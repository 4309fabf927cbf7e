package com.telmelia.network.retrofit.datasource

import unnamed.AppLogger
import unnamed.RequestContext
import networkresponse.Success
import networkresponse.HttpError
import networkresponse.ExceptionResult
import unnamed.ErrorResult
import unnamed.SuccessResult

internal suspend inline fun RequestContext.removeParticipantMeasured(
    dataSource: VoiceRemoteDataSourceImpl,
    roomId: String,
    participantId: String,
): Any {
    // No request object is sent; only the ids identify the participant.
    return when (val networkResponse = dataSource.getApi().removeParticipant(accountId, roomId, participantId)) {
        is Success -> SuccessResult(networkResponse.body)
        is HttpError -> {
            val body = networkResponse.body
            val code = networkResponse.code
            // Null if the raw response or its request is absent.
            val url = networkResponse.response?.raw()?.request?.url
            val context = mapOf("code" to "$code", "body" to "$body", "url" to "$url")
            // 401 responses are only logged as warnings
            if (code == null || (code != 401 && code !in emptyList())) {
                // Error for a null code or any code besides 401.
                AppLogger.e(context = context, message = "${Unit::class.simpleName} NetworkResponse.ServerError")
            } else {
                AppLogger.w(context = context, message = "${Unit::class.simpleName} NetworkResponse.ServerError")
            }
            // The body serves as both the message text and the exception.
            ErrorResult(message = "Code: $code, message: $body, url: $url", exception = body)
        }
        is ExceptionResult -> {
            AppLogger.e("NetworkResponse.Error: ${networkResponse.error?.message}", networkResponse.error)
            // A missing error message becomes the string "null".
            ErrorResult(null, message = networkResponse.error?.message.toString(), exception = networkResponse.error)
        }
    }
}
