/*
 * Requests the scheduled messages of one conversation and maps the api response to a result.
 * Success is wrapped in SuccessResult. An HttpError is logged, at warn level for 401 and error
 * level otherwise, and becomes ErrorResult with a summary text. An ExceptionResult is logged with
 * its exception and becomes ErrorResult that keeps the response data.
 */
package com.telmelia.network.retrofit.datasource

import requestcontext.RequestContext
import com.telmelia.common.logger.Logger
import networkresponse.ExceptionResult
import networkresponse.HttpError
import networkresponse.Success
import result.ErrorResult
import result.SuccessResult

private suspend fun CommunicationRemoteDataSourceImpl.getScheduledMessagesMeasured(
            request: RequestContext, conversationId: String
        ) = when (val response = api.getScheduledMessages(request.id, conversationId)) {
            is Success -> response.data.let { data ->
                SuccessResult(data)
            }

            is HttpError -> {
                // Empty here, so 401 alone is logged as a warning.
                val ignoredCodes = emptyList<Int>()
                val code = response.code
                val message = response.body
                val url = response.response?.callInfo?.requestInfo?.url
                // toString stores a null body or url as the text "null".
                val properties = mapOf(
                    "code" to code.toString(),
                    "body" to message.toString(),
                    "url" to url.toString()
                )
                // 401 and ignored codes are not reported as errors
                if (code != 401 && code !in ignoredCodes) {
                    // List::class.simpleName resolves to "List", so the log tag reads "List
                    // NetworkResponse.ServerError".
                    Logger.error(
                        message = "${List::class.simpleName} NetworkResponse.ServerError",
                        properties = properties
                    )
                } else {
                    Logger.warn(
                        message = "${List::class.simpleName} NetworkResponse.ServerError",
                        properties = properties
                    )
                }
                // For example, a 403 gives "Code: 403, message: <body>, url: <url>".
                ErrorResult(
                    error = "Code: $code, message: $message, url: $url",
                    exception = message
                )
            }

            is ExceptionResult -> {
                // This becomes "null" when the exception is absent.
                val message = response.exception?.message.toString()
                Logger.error(
                    message = "NetworkResponse.Error: ${response.exception?.message}",
                    error = response.exception
                )
                ErrorResult(
                    data = response.data,
                    error = message,
                    exception = response.exception
                )
            }
        }
