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
 * Deletes one item of a contact; itemId is sent as originalId.
 */
suspend fun ContactApiHolder.deleteContactItemAction(
    requestContext: RequestContext,
    contactId: String,
    itemId: String
): Any {
    val response = api.deleteContactItem(requestContext.token, contactId = contactId, originalId = itemId)
    // Response codes that are logged as warnings instead of errors
    val excludeLogCodes = listOf<Int>()
    return when (response) {
        is Success -> {
            SuccessResult(response.body)
        }

        is HttpError -> {
            // The list is empty, so only a 401 goes to the first branch; every other status goes
            // to the second.
            if (
                response.code == HttpURLConnection.HTTP_UNAUTHORIZED ||
                excludeLogCodes.contains(response.code)
            ) {
                // Unit's simple name is "Unit", so the tag reads "Unit
                // NetworkResponse.ServerError".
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
            // cause is the server body and data stays unset.
            ErrorResult(
                message = "Code: ${response.code}, message: ${response.body}, url: ${response.response?.raw()?.request?.url}",
                cause = response.body
            )
        }

        is ExceptionResult -> {
            AppLogger.error("NetworkResponse.Error: ${response.error?.message}", response.error)
            // A null throwable or message yields the message "null".
            ErrorResult(
                data = null,
                message = response.error?.message.toString(),
                cause = response.error
            )
        }
    }
}
