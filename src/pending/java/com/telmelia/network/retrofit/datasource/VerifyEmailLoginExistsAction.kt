/*
 * Asks the auth API whether a login exists for an email, passing the email directly with the
 * access token rather than inside a request object. On success it returns the body in a
 * SuccessResult. HTTP errors are reported under an EmailExistsResponse tag, and thrown failures
 * are logged. Both kinds become an ErrorResult.
 */
package com.telmelia.network.retrofit.datasource

import bo.RequestContext
import com.facebook.imageutils.c_2
import com.telmelia.common.logger.Logger
import com.telmelia.network.api.model.response.auth.EmailExistsResponse
import du.ApiEnvironment
import en.ExceptionResult
import en.HttpError
import en.Success
import j2.HashUtil
import xn.ErrorResult
import xn.SuccessResult

suspend fun verifyEmailLoginExistsAction(
    requestContext: RequestContext,
    apiEnvironment: ApiEnvironment,
    email: String
) = run {
    val result = apiEnvironment.authApi.verifyEmailLoginExists(requestContext.accessToken, email)
    // An empty list leaves 401 as the only status for the second reporting call. For example, a
    // 404 for an unknown email takes the first.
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
                c_2.E(extras, HashUtil.prefixWithClassName(EmailExistsResponse::class.java, " NetworkResponse.ServerError"), null, 2)
            } else {
                c_2.G(extras, HashUtil.prefixWithClassName(EmailExistsResponse::class.java, " NetworkResponse.ServerError"), null, 2)
            }
            val url = result.response?.raw?.request?.url
            // The message is assembled from the code, the body and the nullable url. The error
            // field keeps the body as it came.
            ErrorResult(
                message = c_2.u("Code: ", code, ", message: ", body, ", url: ").append(url).toString(),
                error = body,
            )
        }
        is ExceptionResult -> {
            Logger.error("NetworkResponse.Error: ${result.throwable?.message}", result.throwable)
            val throwable = result.throwable
            // The throwable is kept on the ErrorResult, so the caller can inspect the original
            // exception.
            ErrorResult(result.errorBody, result.throwable?.message.toString(), throwable)
        }
    }
}
