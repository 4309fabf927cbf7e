package com.telmelia.network.retrofit.datasource

import unnamed.RequestContext
import unnamed.AppLogger
import networkresponse.Success
import networkresponse.HttpError
import networkresponse.ExceptionResult
import java.net.HttpURLConnection
import unnamed.ErrorResult
import unnamed.SuccessResult

/**
 * Sends all contactIds in one call, so one response covers the whole list.
 */
suspend fun ContactApiHolder.deleteContactsAction(
    requestContext: RequestContext,
    contactIds: List<String>
): Any {
    val response = api.deleteContacts(requestContext.token, contactIds = contactIds)
    // Response codes that are logged as warnings instead of errors
    val excludeLogCodes = listOf<Int>()
    return when (response) {
        is Success -> {
                SuccessResult(response.body)
        }

        is HttpError -> {
            // While the list is empty, a 401 is the only code routed to the first branch.
            if (
                response.code == HttpURLConnection.HTTP_UNAUTHORIZED ||
                excludeLogCodes.contains(response.code)
            ) {
                // Tag resolves to "Unit NetworkResponse.ServerError"; a missing url logs as
                // "null".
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
            // message reads "null" if the throwable or its message is null.
            ErrorResult(
                data = null,
                message = response.error?.message.toString(),
                cause = response.error
            )
        }
    }
}
