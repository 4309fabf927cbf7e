/*
 * Fetches conversation activities for a request and maps the api's three response shapes to a
 * result. Success wraps the data in SuccessResult, while HttpError and ExceptionResult are logged
 * and turned into ErrorResult. As a private extension on CommunicationRemoteDataSourceImpl, it
 * reads that class's api and can only be called from within this file.
 */
package com.telmelia.network.retrofit.datasource

import requestcontext.RequestContext
import com.telmelia.common.logger.Logger
import com.telmelia.network.api.model.response.communication.ConversationActivitiesResponse
import networkresponse.ExceptionResult
import networkresponse.HttpError
import networkresponse.Success
import result.ErrorResult
import result.SuccessResult

/**
 * The caller's query params are passed through unchanged, and the call always adds a fixed limit
 * of 500.
 */
private suspend fun CommunicationRemoteDataSourceImpl.getPagedActivitiesMeasured(
            request: RequestContext,
            queryParams: Map<String, String>
        ) =
            when (val response = api.getActivities(request.id, queryParams, limit = 500)) {
                is Success -> response.data.let { data ->
                    SuccessResult(data)
                }

                is HttpError -> {
                    // This list is empty, so 401 is the only code that takes the warn branch; a
                    // 500 or 404, for example, goes to Logger.error.
                    val ignoredCodes = emptyList<Int>()
                    val code = response.code
                    val message = response.body
                    val url = response.response?.callInfo?.requestInfo?.url
                    // toString turns a missing body or url into the text "null", so every value in
                    // this map is a non-null string.
                    val properties = mapOf(
                        "code" to code.toString(),
                        "body" to message.toString(),
                        "url" to url.toString()
                    )
                    // 401 and ignored codes are not reported as errors
                    if (code != 401 && code !in ignoredCodes) {
                        Logger.error(
                            message = "${ConversationActivitiesResponse::class.simpleName} NetworkResponse.ServerError",
                            properties = properties
                        )
                    } else {
                        Logger.warn(
                            message = "${ConversationActivitiesResponse::class.simpleName} NetworkResponse.ServerError",
                            properties = properties
                        )
                    }
                    // The error text packs all three values together, for example "Code: 404,
                    // message: <body>, url: <url>".
                    ErrorResult(
                        error = "Code: $code, message: $message, url: $url",
                        exception = message
                    )
                }

                is ExceptionResult -> {
                    // When the exception is null, this becomes the text "null" through toString,
                    // and the log line below interpolates the same null.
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
