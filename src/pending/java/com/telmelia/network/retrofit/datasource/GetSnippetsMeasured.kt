/*
 * Fetches the snippets for a request id and maps the api response to a result. The call takes only
 * the request id. A Success is wrapped in SuccessResult. HttpError and ExceptionResult are both
 * logged and turned into ErrorResult; the HttpError case also records code, body and url as log
 * properties.
 */
package com.telmelia.network.retrofit.datasource

import requestcontext.RequestContext
import com.telmelia.common.logger.Logger
import networkresponse.ExceptionResult
import networkresponse.HttpError
import networkresponse.Success
import result.ErrorResult
import result.SuccessResult

private suspend fun CommunicationRemoteDataSourceImpl.getSnippetsMeasured(request: RequestContext) =
            when (val response = api.getSnippets(request.id)) {
                is Success -> response.data.let { data ->
                    SuccessResult(data)
                }

                is HttpError -> {
                    // With this list empty, a 401 is the only status that is logged as a warning.
                    val ignoredCodes = emptyList<Int>()
                    val code = response.code
                    val message = response.body
                    val url = response.response?.callInfo?.requestInfo?.url
                    // A null body or url is recorded as the text "null" because toString is
                    // applied to each value.
                    val properties = mapOf(
                        "code" to code.toString(),
                        "body" to message.toString(),
                        "url" to url.toString()
                    )
                    // 401 and ignored codes are not reported as errors
                    if (code != 401 && code !in ignoredCodes) {
                        // The tag uses List::class.simpleName and therefore reads "List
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
                    // The summary combines code, body and url, for example "Code: 500, message:
                    // <body>, url: <url>".
                    ErrorResult(
                        error = "Code: $code, message: $message, url: $url",
                        exception = message
                    )
                }

                is ExceptionResult -> {
                    // If there is no exception, toString gives the text "null"; the ErrorResult
                    // below passes on the response data unchanged.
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
