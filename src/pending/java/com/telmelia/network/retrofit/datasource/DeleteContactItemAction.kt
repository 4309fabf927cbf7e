/*
 * Deletes a single item of a contact through ContactApiHolder's api and maps the NetworkResponse
 * to a SuccessResult or an ErrorResult. Server errors are first logged via c_2 with their code,
 * body and url, and thrown failures via Logger, so each failure is both logged and returned.
 */
package com.telmelia.network.retrofit.datasource

import request.RequestContext
import com.facebook.imageutils.c_2
import com.telmelia.common.logger.Logger
import response.NetworkResponse
import http.CallInfo
import java.net.HttpURLConnection
import result.ErrorResult
import result.SuccessResult

suspend fun ContactApiHolder.deleteContactItemAction(
    requestContext: RequestContext,
    contactId: String,
    itemId: String
): Any {
    // The item id is sent as originalId, alongside the contactId.
    val response = api.deleteContactItem(requestContext.token, contactId = contactId, originalId = itemId)
    // Response codes that are logged as warnings instead of errors
    val excludeLogCodes = listOf<Int>()
    return when (response) {
        is NetworkResponse.Success -> {
            SuccessResult(response.data)
        }

        is NetworkResponse.ServerError -> {
            // Only code 401 reaches c_2.G while excludeLogCodes stays empty, and a 403, for
            // instance, is passed to c_2.E.
            if (
                response.code == HttpURLConnection.HTTP_UNAUTHORIZED ||
                excludeLogCodes.contains(response.code)
            ) {
                // Both branches use the tag "Unit NetworkResponse.ServerError", because
                // Unit::class.java.simpleName is "Unit".
                c_2.G(
                    mapOf(
                        "code" to response.code.toString(),
                        "body" to response.body.toString(),
                        "url" to response.errorResponse?.raw?.let { (it as CallInfo).request?.url }.toString()
                    ), tag = "${Unit::class.java.simpleName} NetworkResponse.ServerError"
                )
            } else {
                c_2.E(
                    mapOf(
                        "code" to response.code.toString(),
                        "body" to response.body.toString(),
                        "url" to response.errorResponse?.raw?.let { (it as CallInfo).request?.url }.toString()
                    ), tag = "${Unit::class.java.simpleName} NetworkResponse.ServerError"
                )
            }
            // The message repeats the logged values, as in "Code: 404, message: <body>, url:
            // <url>", and the raw body becomes the cause.
            ErrorResult(
                message = "Code: ${response.code}, message: ${response.body}, url: ${response.errorResponse?.raw?.let { (it as CallInfo).request?.url }}",
                cause = response.body
            )
        }

        is NetworkResponse.Error -> {
            Logger.error("NetworkResponse.Error: ${response.throwable?.message}", response.throwable)
            // The response's data is kept in the ErrorResult next to the throwable.
            ErrorResult(
                data = response.data,
                message = response.throwable?.message.toString(),
                cause = response.throwable
            )
        }
    }
}
