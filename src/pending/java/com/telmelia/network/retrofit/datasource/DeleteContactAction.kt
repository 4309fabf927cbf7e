package com.telmelia.network.retrofit.datasource

import unnamed.RequestContext
import unnamed.AppLogger
import networkresponse.NetworkResponse
import http.CallInfo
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
        is NetworkResponse.Success -> {
                SuccessResult(response.data)
        }

        is NetworkResponse.ServerError -> {
            // With the list empty, only a 401 takes the first branch.
            if (
                response.code == HttpURLConnection.HTTP_UNAUTHORIZED ||
                excludeLogCodes.contains(response.code)
            ) {
                // Tag always reads "Unit NetworkResponse.ServerError"; a missing errorResponse or
                // raw logs the url as "null".
                AppLogger.w("${Unit::class.java.simpleName} NetworkResponse.ServerError") { attributes.putAll(mapOf(
                        "code" to response.code.toString(),
                        "body" to response.body.toString(),
                        "url" to response.errorResponse?.raw?.let { (it as CallInfo).request?.url }.toString()
                    )) }
            } else {
                AppLogger.e("${Unit::class.java.simpleName} NetworkResponse.ServerError") { attributes.putAll(mapOf(
                        "code" to response.code.toString(),
                        "body" to response.body.toString(),
                        "url" to response.errorResponse?.raw?.let { (it as CallInfo).request?.url }.toString()
                    )) }
            }
            // A non-null raw must be a CallInfo, or the cast throws.
            ErrorResult(
                message = "Code: ${response.code}, message: ${response.body}, url: ${response.errorResponse?.raw?.let { (it as CallInfo).request?.url }}",
                cause = response.body
            )
        }

        is NetworkResponse.Error -> {
            AppLogger.error("NetworkResponse.Error: ${response.throwable?.message}", response.throwable)
            // message is the text "null" when throwable or its message is null.
            ErrorResult(
                data = response.data,
                message = response.throwable?.message.toString(),
                cause = response.throwable
            )
        }
    }
}
