/*
 * Sends a password login to the auth API with the access token from requestContext, the email and
 * the request, and turns the returned result into a SuccessResult or an ErrorResult. HTTP failures
 * are reported through one of two c_2 calls before the ErrorResult is built. Thrown failures go to
 * Logger and are wrapped with their throwable.
 */
package com.telmelia.network.retrofit.datasource

import bo.RequestContext
import com.facebook.imageutils.c_2
import com.telmelia.common.logger.Logger
import com.telmelia.network.api.model.request.auth.LoginWithPasswordRequest
import com.telmelia.network.api.model.response.auth.AuthResponse
import du.ApiEnvironment
import en.ExceptionResult
import en.HttpError
import en.Success
import j2.HashUtil
import xn.ErrorResult
import xn.SuccessResult

suspend fun loginWithPasswordAction(
    requestContext: RequestContext,
    apiEnvironment: ApiEnvironment,
    email: String,
    request: LoginWithPasswordRequest,
) = run {
    // On Success the body is cast to AuthResponse, so any other body type throws
    // ClassCastException here instead of reaching the caller as an ErrorResult.
    val result = apiEnvironment.authApi.loginWithPassword(requestContext.accessToken, email, request)
    // A 404 or a 401 takes the second reporting branch below, and any other status, such as 500,
    // takes the first.
    val ignoredCodes = listOf(404, 401)
    when (result) {
        is Success -> SuccessResult(result.body as AuthResponse)
        is HttpError -> {
            val code = result.code
            val body = result.body
            // A linked map keeps the keys in the order code, body, url. A null body, or a missing
            // response, raw or request, is stored as the text "null".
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
            val url = result.response?.raw?.request?.url
            ErrorResult(
                message = c_2.u("Code: ", code, ", message: ", body, ", url: ").append(url).toString(),
                error = body,
            )
        }
        is ExceptionResult -> {
            Logger.error("NetworkResponse.Error: ${result.throwable?.message}", result.throwable)
            val throwable = result.throwable
            // The arguments go by position: error body, message text, then throwable. The text is
            // "null" when the throwable or its message is absent.
            ErrorResult(result.errorBody, result.throwable?.message.toString(), throwable)
        }
    }
}
