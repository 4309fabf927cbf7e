/*
 * Deletes one contact through the api held by ContactApiHolder and turns the NetworkResponse into
 * a SuccessResult or an ErrorResult. Server errors are logged through c_2 with their code, body
 * and url before the result is built, while thrown failures are logged through Logger.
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

/**
 * Returns Any, so callers must check whether they got a SuccessResult or an ErrorResult.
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
            // While excludeLogCodes is empty, only code 401 takes the c_2.G branch, and a 404 or
            // 500, for example, goes to c_2.E.
            if (
                response.code == HttpURLConnection.HTTP_UNAUTHORIZED ||
                excludeLogCodes.contains(response.code)
            ) {
                // When errorResponse or raw is null, the url entry becomes the string "null". A
                // non-null raw must be a CallInfo, or the cast throws.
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
            ErrorResult(
                message = "Code: ${response.code}, message: ${response.body}, url: ${response.errorResponse?.raw?.let { (it as CallInfo).request?.url }}",
                cause = response.body
            )
        }

        is NetworkResponse.Error -> {
            Logger.error("NetworkResponse.Error: ${response.throwable?.message}", response.throwable)
            // A null throwable or a null message gives the message text "null".
            ErrorResult(
                data = response.data,
                message = response.throwable?.message.toString(),
                cause = response.throwable
            )
        }
    }
}
