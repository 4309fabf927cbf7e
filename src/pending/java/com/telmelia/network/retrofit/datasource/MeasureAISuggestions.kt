/*
 * Sends an AI suggestions request built from sendingFrom and text through the messaging API with
 * the context token, and turns each reply kind into a result. An e_2 reply becomes a
 * SuccessResult, while d_2 and b_2 replies are logged and become an ErrorResult. The return type
 * is Any, so callers must check which result they got.
 */
package com.telmelia.network.retrofit.datasource

import bo.RequestContext
import com.telmelia.common.logger.Logger
import com.telmelia.network.api.model.request.messaging.AISuggestionsRequest
import com.telmelia.network.api.model.response.messaging.AISuggestionsResponse
import du.MessagingService
import en.b_2
import en.d_2
import en.e_2
import m40.k0_2
import xn.ErrorResult
import xn.SuccessResult

internal suspend fun measureAISuggestions(
    requestContext: RequestContext,
    sendingFrom: String,
    text: String,
    messagingService: MessagingService
): Any {
    val request = AISuggestionsRequest(sendingFrom, text)

    return when (
        val response = messagingService.messagingApi.getAISuggestions(request, token = requestContext.token)
    ) {
        is e_2 -> {
            SuccessResult(data = response.a)
        }
        is d_2 -> {
            val code = response.c.toString()
            val message = response.a.toString()
            // The nullable cast throws if b holds a value of another type; a null url becomes
            // "null" in both the analytics map and the message.
            val url = (response.b?.b as k0_2?)
                ?.a
                ?.a
            val analyticsValues = mapOf("code" to code, "body" to message, "url" to url.toString())
            val title = "${AISuggestionsResponse::class.java.simpleName} NetworkResponse.ServerError"
            // 401 and the listed codes are reported as warnings, everything else as errors.
            if (code == "401" || code in emptyList<String>()) {
                Logger.warn(analyticsValues, title)
            } else {
                Logger.error(analyticsValues, title)
            }
            ErrorResult(
                message = "Code: $code, message: $message, url: $url",
                errorReason = response.a
            )
        }
        is b_2 -> {
            val exception = response.a()
            Logger.error(
                message = "NetworkResponse.Error: ${exception?.message}",
                throwable = exception
            )
            ErrorResult(
                data = response.b(),
                message = exception?.message.toString(),
                errorReason = exception
            )
        }
    }
}
