/*
 * Asks the auth API to send a code to an email address, which is wrapped in a SendCodeRequest and
 * sent with the access token. A successful body is returned inside a SuccessResult. Any other
 * outcome becomes an ErrorResult, after the HTTP error is reported or the thrown failure is
 * logged.
 */
package com.telmelia.network.retrofit.datasource

import bo.RequestContext
import com.facebook.imageutils.c_2
import com.telmelia.common.logger.Logger
import com.telmelia.network.api.model.request.auth.SendCodeRequest
import du.ApiEnvironment
import en.ExceptionResult
import en.HttpError
import en.Success
import j2.HashUtil
import xn.ErrorResult
import xn.SuccessResult

suspend fun requestEmailCodeAction(
    requestContext: RequestContext,
    apiEnvironment: ApiEnvironment,
    email: String
) = run {
    val result = apiEnvironment.authApi.requestEmailCode(
        requestContext.accessToken,
        SendCodeRequest(email)
    )
    // With nothing listed, only a 401 goes to the second c_2 call. For example, 400, 404 and 500
    // all go to the first.
    val ignoredCodes = emptyList<Int>()
    when (result) {
        is Success -> SuccessResult(result.body)
        is HttpError -> {
            val code = result.code
            val body = result.body
            val extras = linkedMapOf(
                "code" to code.toString(),
                "body" to body.toString(),
                "url" to result.response?.raw?.request?.url.toString(),
            )
            if (code != 401 && code !in ignoredCodes) {
                // The tag here is built from SendCodeRequest, the request type, while the other
                // actions build it from a response type.
                c_2.E(extras, HashUtil.prefixWithClassName(SendCodeRequest::class.java, " NetworkResponse.ServerError"), null, 2)
            } else {
                c_2.G(extras, HashUtil.prefixWithClassName(SendCodeRequest::class.java, " NetworkResponse.ServerError"), null, 2)
            }
            val url = result.response?.raw?.request?.url
            // The error field carries the raw HTTP body, and the message combines the code, the
            // body and the url.
            ErrorResult(
                message = c_2.u("Code: ", code, ", message: ", body, ", url: ").append(url).toString(),
                error = body,
            )
        }
        is ExceptionResult -> {
            Logger.error("NetworkResponse.Error: ${result.throwable?.message}", result.throwable)
            val throwable = result.throwable
            ErrorResult(result.errorBody, result.throwable?.message.toString(), throwable)
        }
    }
}
