/*
 * Sends a social login request to the auth API with the caller's access token and returns the body
 * unchanged on success. Failed calls become an ErrorResult. An HTTP error is first reported with
 * code, body and url extras, and a thrown failure is first logged with its throwable.
 */
package com.telmelia.network.retrofit.datasource

import bo.RequestContext
import com.facebook.imageutils.c_2
import com.telmelia.common.logger.Logger
import com.telmelia.network.api.model.request.auth.SocialsLoginRequest
import com.telmelia.network.api.model.response.auth.AuthResponse
import du.ApiEnvironment
import en.ExceptionResult
import en.HttpError
import en.Success
import j2.HashUtil
import xn.ErrorResult
import xn.SuccessResult

suspend fun loginWithSocialsAction(
    requestContext: RequestContext,
    apiEnvironment: ApiEnvironment,
    request: SocialsLoginRequest,
) = run {
    val result = apiEnvironment.authApi.loginWithSocials(requestContext.accessToken, request)
    // With 404 and 401 listed, both take the second c_2 branch. For example, a 403 or a 502 takes
    // the first.
    val ignoredCodes = listOf(404, 401)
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
                c_2.E(extras, HashUtil.prefixWithClassName(AuthResponse::class.java, " NetworkResponse.ServerError"), null, 2)
            } else {
                c_2.G(extras, HashUtil.prefixWithClassName(AuthResponse::class.java, " NetworkResponse.ServerError"), null, 2)
            }
            // This is the nullable url itself. Only the extras map holds its string form. It goes
            // after the ", url: " piece of the message.
            val url = result.response?.raw?.request?.url
            ErrorResult(
                message = c_2.u("Code: ", code, ", message: ", body, ", url: ").append(url).toString(),
                error = body,
            )
        }
        is ExceptionResult -> {
            // The throwable is passed as well as its message, so the log keeps the full exception
            // and not just the text.
            Logger.error("NetworkResponse.Error: ${result.throwable?.message}", result.throwable)
            val throwable = result.throwable
            ErrorResult(result.errorBody, result.throwable?.message.toString(), throwable)
        }
    }
}
