package com.telmelia.network.retrofit.datasource

import unnamed.RequestContext
import unnamed.AppLogger
import com.telmelia.network.api.model.request.auth.LoginWithPasswordRequest
import com.telmelia.network.api.model.response.auth.AuthResponse
import du.ApiEnvironment
import networkresponse.ExceptionResult
import networkresponse.HttpError
import networkresponse.Success
import unnamed.ErrorResult
import unnamed.SuccessResult

/**
 * Maps the password-login call onto SuccessResult or ErrorResult. HTTP errors and exception
 * results both end as ErrorResult.
 */
suspend fun loginWithPasswordAction(
    requestContext: RequestContext,
    apiEnvironment: ApiEnvironment,
    email: String,
    request: LoginWithPasswordRequest,
) = run {
    val result = apiEnvironment.authApi.loginWithPassword(requestContext.accessToken, email, request)
    // Status 404 or 401 takes the second branch below, and every other status takes the first.
    val ignoredCodes = listOf(404, 401)
    when (result) {
        is Success -> SuccessResult(result.body as AuthResponse)
        is HttpError -> {
            val code = result.code
            val body = result.body
            // If the response or its request is absent, the safe-call chain yields null and "url"
            // holds the text "null".
            val extras = linkedMapOf(
                "code" to code.toString(),
                "body" to body.toString(),
                "url" to result.response?.raw?.request?.url.toString(),
            )
            if (code != 401 && code !in ignoredCodes) {
                AppLogger.e(AuthResponse::class.java.toString() + " NetworkResponse.ServerError") { attributes.putAll(extras) }
            } else {
                AppLogger.w(AuthResponse::class.java.toString() + " NetworkResponse.ServerError") { attributes.putAll(extras) }
            }
            val url = result.response?.raw?.request?.url
            ErrorResult(
                message = StringBuilder().append("Code: ").append(code).append(", message: ").append(body).append(", url: ").append(url).toString(),
                error = body,
            )
        }
        is ExceptionResult -> {
            AppLogger.error("NetworkResponse.Error: ${result.throwable?.message}", result.throwable)
            val throwable = result.throwable
            // A null throwable gives the message text "null", because toString on a null String?
            // returns that word.
            ErrorResult(result.errorBody, result.throwable?.message.toString(), throwable)
        }
    }
}
