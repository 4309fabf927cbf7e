/*
 * Requests a voice token for the receiver's accountId, always naming the android platform in the
 * call, and maps the NetworkResponse to a SuccessResult or an ErrorResult. Server errors are
 * logged under the VoiceTokenResponse class name before they are wrapped, and other failures are
 * logged with their throwable.
 */
package com.telmelia.network.retrofit.datasource

import com.telmelia.common.logger.Logger
import com.telmelia.network.api.model.response.call.VoiceTokenResponse
import request.RequestContext
import response.NetworkResponse
import result.ErrorResult
import result.SuccessResult

internal suspend inline fun RequestContext.getVoiceTokenMeasured(
    dataSource: VoiceRemoteDataSourceImpl,
): Any {
    // The platform argument is a fixed literal, so every caller of this helper requests the same
    // kind of token.
    return when (val networkResponse = dataSource.getApi().getVoiceToken(accountId, "android")) {
        is NetworkResponse.Success -> SuccessResult(networkResponse.body)
        is NetworkResponse.ServerError -> {
            val body = networkResponse.body
            val code = networkResponse.code
            val url = networkResponse.response?.raw()?.request?.url
            val context = mapOf("code" to "$code", "body" to "$body", "url" to "$url")

            // 401 responses are only logged as warnings
            if (code == null || (code != 401 && code !in emptyList())) {
                Logger.e(context = context, message = "${VoiceTokenResponse::class.simpleName} NetworkResponse.ServerError")
            } else {
                Logger.w(context = context, message = "${VoiceTokenResponse::class.simpleName} NetworkResponse.ServerError")
            }
            ErrorResult(message = "Code: $code, message: $body, url: $url", exception = body)
        }
        is NetworkResponse.Error -> {
            Logger.e("NetworkResponse.Error: ${networkResponse.error?.message}", networkResponse.error)
            // When the error or its message is null, toString() yields the text "null" instead of
            // a null message.
            ErrorResult(networkResponse.body, message = networkResponse.error?.message.toString(), exception = networkResponse.error)
        }
    }
}
