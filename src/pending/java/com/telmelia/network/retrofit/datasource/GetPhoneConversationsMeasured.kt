/*
 * Loads the conversations of one phone number and maps the api response to a result. Before the
 * call, it builds the query from the optional paging arguments. The response is then split three
 * ways: Success becomes SuccessResult, HttpError is logged at error or warn level and becomes
 * ErrorResult, and ExceptionResult is logged and becomes ErrorResult that carries the response
 * data and exception. forceRefresh goes straight to the api call.
 */
package com.telmelia.network.retrofit.datasource

import requestcontext.RequestContext
import com.telmelia.common.logger.Logger
import com.telmelia.network.api.model.response.paging.PaginatedResponse
import networkresponse.ExceptionResult
import networkresponse.HttpError
import networkresponse.Success
import result.ErrorResult
import result.SuccessResult

/**
 * listOfNotNull drops each paging argument that is null, so only the given ones reach the map;
 * before=null, since="x", last=20 yields phoneNumberId, since="x" and last="20".
 */
private suspend fun CommunicationRemoteDataSourceImpl.getPhoneConversationsMeasured(
            request: RequestContext,
            phoneNumberId: String,
            before: String?,
            since: String?,
            last: Int?,
            forceRefresh: Boolean
        ) =
            when (
                val response = api.getPhoneConversations(
                    request = request.id,
                    queryParams = listOfNotNull(
                        "phoneNumberId" to phoneNumberId,
                        before?.let { "before" to it },
                        since?.let { "since" to it },
                        last?.let { "last" to it.toString() },
                    ).toMap(),
                    forceRefresh = forceRefresh
                )
            ) {
                is Success -> response.data.let { data ->
                    SuccessResult(data)
                }

                is HttpError -> {
                    // The list is empty, so only a 401 is downgraded to a warning.
                    val ignoredCodes = emptyList<Int>()
                    val code = response.code
                    val message = response.body
                    val url = response.response?.callInfo?.requestInfo?.url
                    // Any null body or url is written as "null" by toString, so the log properties
                    // never hold null.
                    val properties = mapOf(
                        "code" to code.toString(),
                        "body" to message.toString(),
                        "url" to url.toString()
                    )
                    // 401 and ignored codes are not reported as errors
                    if (code != 401 && code !in ignoredCodes) {
                        Logger.error(
                            message = "${PaginatedResponse::class.simpleName} NetworkResponse.ServerError",
                            properties = properties
                        )
                    } else {
                        Logger.warn(
                            message = "${PaginatedResponse::class.simpleName} NetworkResponse.ServerError",
                            properties = properties
                        )
                    }
                    // The text joins code, body and url, such as "Code: 500, message: <body>, url:
                    // <url>".
                    ErrorResult(
                        error = "Code: $code, message: $message, url: $url",
                        exception = message
                    )
                }

                is ExceptionResult -> {
                    // A null exception yields the text "null" here, and ErrorResult still receives
                    // the response data.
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
