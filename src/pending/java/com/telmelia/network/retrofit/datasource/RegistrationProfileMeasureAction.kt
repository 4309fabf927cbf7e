/*
 * Fetches the registration profile for the request's id and converts the network outcome into a
 * result object. A success wraps the response body. HTTP errors and exceptions are logged and
 * turned into error results with diagnostic text.
 */
package com.telmelia.network.retrofit.datasource

import com.facebook.imageutils.c_2
import com.telmelia.common.logger.Logger
import com.telmelia.network.api.model.response.api.RegistrationProfileResponse
import networkresponse.ExceptionResult
import networkresponse.HttpError
import networkresponse.Success
import request.RequestContext
import result.ErrorResult
import result.SuccessResult

internal suspend fun ApiRemoteDataSourceImpl.measureRegistrationProfile(
    requestContext: RequestContext
): Any {
    val response = this.api.getRegistrationProfile(requestContext.id)
    return when (response) {
        is Success -> {
            SuccessResult(response.body)
        }
        is HttpError -> {
            val code = response.code
            val body = response.body
            // Each hop is null-safe, so a missing raw response leaves url null, and it renders as
            // the text "null" in the params and message.
            val url = response.response?.raw?.request?.url
            val params = mapOf(
                Pair("code", code.toString()),
                Pair("body", body.toString()),
                Pair("url", url.toString())
            )

            // Unauthorized responses are only warned about; other server errors are logged as errors
            if (code == 401 || code in emptyList<Int>()) {
                c_2.G(params, "${RegistrationProfileResponse::class.java} NetworkResponse.ServerError", null, 2)
            } else {
                c_2.E(params, "${RegistrationProfileResponse::class.java} NetworkResponse.ServerError", null, 2)
            }
            // For a 404 with body "x" and no raw response, the message reads "Code: 404, message:
            // x, url: null".
            ErrorResult(
                message = "Code: $code, message: $body, url: $url",
                error = body
            )
        }
        is ExceptionResult -> {
            Logger.error("NetworkResponse.Error: ${response.error?.message}", response.error, null, 4)
            // If the exception result carries no error, toString on the null message yields the
            // text "null" instead of throwing.
            ErrorResult(
                response.body,
                response.error?.message.toString(),
                response.error
            )
        }
    }
}
