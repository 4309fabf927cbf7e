package com.telmelia.network.retrofit.datasource

import unnamed.RequestContext
import unnamed.AppLogger
import networkresponse.NetworkResponse
import networkresponse.Success
import networkresponse.HttpError
import networkresponse.ExceptionResult
import java.net.HttpURLConnection
import unnamed.ErrorResult
import unnamed.SuccessResult

/**
 * Maps each NetworkResponse case of the delete call to a SuccessResult or an ErrorResult, returned
 * as Any.
 */
suspend fun ContactApiHolder.deleteContactAction(
    requestContext: RequestContext,
    contactId: String
): Any {
    val response = api.deleteContact(requestContext.token, contactId = contactId)
    // Response codes that are logged as warnings instead of errors
    val excludeLogCodes = listOf<Int>()
    return when (response) {
        is Success -> {
                SuccessResult(response.body)
        }

        is HttpError -> {
            // With the list empty, only a 401 takes the first branch.
            if (
                response.code == HttpURLConnection.HTTP_UNAUTHORIZED ||
                excludeLogCodes.contains(response.code)
            ) {
                // Tag always reads "Unit NetworkResponse.ServerError"; a missing raw response logs
                // the url as "null".
                AppLogger.w("${Unit::class.java.simpleName} NetworkResponse.ServerError") { attributes.putAll(mapOf(
                        "code" to response.code.toString(),
                        "body" to response.body.toString(),
                        "url" to response.response?.raw()?.request?.url.toString()
                    )) }
            } else {
                AppLogger.e("${Unit::class.java.simpleName} NetworkResponse.ServerError") { attributes.putAll(mapOf(
                        "code" to response.code.toString(),
                        "body" to response.body.toString(),
                        "url" to response.response?.raw()?.request?.url.toString()
                    )) }
            }
            ErrorResult(
                message = "Code: ${response.code}, message: ${response.body}, url: ${response.response?.raw()?.request?.url}",
                cause = response.body
            )
        }

        is ExceptionResult -> {
            AppLogger.error("NetworkResponse.Error: ${response.error?.message}", response.error)
            // message is the text "null" when throwable or its message is null.
            ErrorResult(
                data = null,
                message = response.error?.message.toString(),
                cause = response.error
            )
        }
    }
}
