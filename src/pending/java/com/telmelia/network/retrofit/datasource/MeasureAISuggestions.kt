package com.telmelia.network.retrofit.datasource

import unnamed.RequestContext
import unnamed.AppLogger
import com.telmelia.network.api.model.request.messaging.AISuggestionsRequest
import com.telmelia.network.api.model.response.messaging.AISuggestionsResponse
import du.MessagingService
import networkresponse.ExceptionResult
import networkresponse.HttpError
import networkresponse.Success
import unnamed.ErrorResult
import unnamed.SuccessResult

/**
 * Returns a SuccessResult or an ErrorResult as Any. Server errors are logged as a warning or an
 * error, with code, body and url as analytics values.
 */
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
        is Success -> {
            SuccessResult(data = response.body)
        }
        is HttpError -> {
            val code = response.code.toString()
            val message = response.body.toString()
            // A missing raw response gives a null url, which then appears as the text "null" in the
            // analytics values and the message.
            val url = response.response?.raw()?.request?.url
            val analyticsValues = mapOf("code" to code, "body" to message, "url" to url.toString())
            val title = "${AISuggestionsResponse::class.java.simpleName} NetworkResponse.ServerError"
            // 401 and the listed codes are reported as warnings, everything else as errors.
            if (code == "401" || code in emptyList<String>()) {
                AppLogger.warn(analyticsValues, title)
            } else {
                AppLogger.error(analyticsValues, title)
            }
            ErrorResult(
                message = "Code: $code, message: $message, url: $url",
                errorReason = response.body
            )
        }
        is ExceptionResult -> {
            val exception = response.error
            AppLogger.error(
                message = "NetworkResponse.Error: ${exception?.message}",
                throwable = exception
            )
            // If exception is null, the message is the text "null", not an empty string.
            ErrorResult(
                data = null,
                message = exception?.message.toString(),
                errorReason = exception
            )
        }
    }
}
