/*
 * Sends an add-participants request for one room under the receiver's accountId and folds the
 * API's NetworkResponse into a SuccessResult or an ErrorResult. On success the body is wrapped
 * unchanged. A server error is logged with its code, body and url and then turned into an
 * ErrorResult, while any other failure is logged with its throwable. The return type is Any, so
 * callers must check which result class came back.
 */
package com.telmelia.network.retrofit.datasource

import com.telmelia.common.logger.Logger
import com.telmelia.network.api.model.request.voice.AddParticipantsRequest
import request.RequestContext
import response.NetworkResponse
import result.ErrorResult
import result.SuccessResult

internal suspend inline fun RequestContext.addParticipantMeasured(
    dataSource: VoiceRemoteDataSourceImpl,
    roomId: String,
    request: AddParticipantsRequest,
): Any {
    return when (val networkResponse = dataSource.getApi().addParticipant(accountId, roomId, request)) {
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
            ErrorResult(networkResponse.body, message = networkResponse.error?.message.toString(), exception = networkResponse.error)
        }
    }
}
