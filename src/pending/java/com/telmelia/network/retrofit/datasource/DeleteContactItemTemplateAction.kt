/*
 * Deletes a contact item template by id and reports the outcome as a SuccessResult or an
 * ErrorResult. The NetworkResponse type picks the path: success wraps the data, a server error is
 * logged through c_2 and described by its code, body and url, and an exception is logged through
 * Logger with its throwable kept as the cause.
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

suspend fun ContactApiHolder.deleteContactItemTemplateAction(
    requestContext: RequestContext,
    templateId: String
): Any {
    // Only the token and templateId are sent, and no contact id is involved.
    val response = api.deleteContactItemTemplate(requestContext.token, templateId = templateId)
    // Response codes that are logged as warnings instead of errors
    val excludeLogCodes = listOf<Int>()
    return when (response) {
        is NetworkResponse.Success -> {
            SuccessResult(response.data)
        }

        is NetworkResponse.ServerError -> {
            // HTTP_UNAUTHORIZED is 401. Codes added to excludeLogCodes would also be routed to
            // c_2.G, and every other code goes to c_2.E.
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
            // Here cause is the server body rather than a throwable, so callers cannot assume
            // cause is an exception.
            ErrorResult(
                message = "Code: ${response.code}, message: ${response.body}, url: ${response.errorResponse?.raw?.let { (it as CallInfo).request?.url }}",
                cause = response.body
            )
        }

        is NetworkResponse.Error -> {
            Logger.error("NetworkResponse.Error: ${response.throwable?.message}", response.throwable)
            ErrorResult(
                data = response.data,
                message = response.throwable?.message.toString(),
                cause = response.throwable
            )
        }
    }
}
