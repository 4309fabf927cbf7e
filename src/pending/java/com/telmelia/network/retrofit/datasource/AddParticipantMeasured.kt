package com.telmelia.network.retrofit.datasource

import unnamed.AppLogger
import com.telmelia.network.api.model.request.voice.AddParticipantsRequest
import unnamed.RequestContext
import networkresponse.Success
import networkresponse.HttpError
import networkresponse.ExceptionResult
import unnamed.ErrorResult
import unnamed.SuccessResult

/**
 * Returns SuccessResult on success and ErrorResult otherwise; the Any return type leaves callers
 * to check which.
 */
internal suspend inline fun RequestContext.addParticipantMeasured(
    dataSource: VoiceRemoteDataSourceImpl,
    roomId: String,
    request: AddParticipantsRequest,
): Any {
    return when (val networkResponse = dataSource.getApi().addParticipant(accountId, roomId, request)) {
        is Success -> SuccessResult(networkResponse.body)
        is HttpError -> {
            val body = networkResponse.body
            val code = networkResponse.code
            val url = networkResponse.response?.raw()?.request?.url
            val context = mapOf("code" to "$code", "body" to "$body", "url" to "$url")
            // 401 responses are only logged as warnings
            if (code == null || (code != 401 && code !in emptyList())) {
                // Null codes and every code except 401 log as errors; the empty exclusion list
                // adds no more warning codes.
                AppLogger.e(context = context, message = "${Unit::class.simpleName} NetworkResponse.ServerError")
            } else {
                AppLogger.w(context = context, message = "${Unit::class.simpleName} NetworkResponse.ServerError")
            }
            ErrorResult(message = "Code: $code, message: $body, url: $url", exception = body)
        }
        is ExceptionResult -> {
            AppLogger.e("NetworkResponse.Error: ${networkResponse.error?.message}", networkResponse.error)
            // With no error message, toString on the null yields the text "null".
            ErrorResult(null, message = networkResponse.error?.message.toString(), exception = networkResponse.error)
        }
    }
}
