/*
 * Transfers a call in a room by sending a transfer request under the receiver's accountId, then
 * maps the response to a SuccessResult or an ErrorResult. Both failure branches log before they
 * return, so no failure passes without a log entry. Server errors also record the request url when
 * the raw response carries one.
 */
package com.telmelia.network.retrofit.datasource

import com.telmelia.common.logger.Logger
import com.telmelia.network.api.model.request.voice.TransferCallRequest
import request.RequestContext
import response.NetworkResponse
import result.ErrorResult
import result.SuccessResult

internal suspend inline fun RequestContext.transferCallMeasured(
    dataSource: VoiceRemoteDataSourceImpl,
    roomId: String,
    request: TransferCallRequest,
): Any {
    return when (val networkResponse = dataSource.getApi().transferCall(accountId, roomId, request)) {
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
