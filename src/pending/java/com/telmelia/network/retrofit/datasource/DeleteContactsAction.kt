/*
 * Deletes several contacts in one api call and converts the NetworkResponse into a SuccessResult
 * or an ErrorResult. On success the data is wrapped. Server errors are logged to c_2 and then
 * described by their code, body and url, while thrown errors are logged to Logger and then
 * wrapped.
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

suspend fun ContactApiHolder.deleteContactsAction(
    requestContext: RequestContext,
    contactIds: List<String>
): Any {
    // The whole list goes in one request, and an empty list is passed through unchanged rather
    // than short-circuited.
    val response = api.deleteContacts(requestContext.token, contactIds = contactIds)
    // Response codes that are logged as warnings instead of errors
    val excludeLogCodes = listOf<Int>()
    return when (response) {
        is NetworkResponse.Success -> {
                SuccessResult(response.data)
        }

        is NetworkResponse.ServerError -> {
            // A 401 goes to c_2.G, and because excludeLogCodes is empty, any other code, such as
            // 500, goes to c_2.E.
            if (
                response.code == HttpURLConnection.HTTP_UNAUTHORIZED ||
                excludeLogCodes.contains(response.code)
            ) {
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
            // response.data is carried over, and a missing throwable or message makes the message
            // the string "null".
            ErrorResult(
                data = response.data,
                message = response.throwable?.message.toString(),
                cause = response.throwable
            )
        }
    }
}
