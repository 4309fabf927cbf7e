/*
 * Sends an email code check to the auth API with the access token, the email and a
 * VerifyCodeRequest. The outcome is mapped to a SuccessResult or an ErrorResult. An HTTP error
 * passes through a status-based reporting choice first, and a thrown failure is logged first.
 */
package com.telmelia.network.retrofit.datasource

import bo.RequestContext
import com.facebook.imageutils.c_2
import com.telmelia.common.logger.Logger
import com.telmelia.network.api.model.request.auth.VerifyCodeRequest
import com.telmelia.network.api.model.response.auth.AuthResponse
import du.ApiEnvironment
import en.ExceptionResult
import en.HttpError
import en.Success
import j2.HashUtil
import xn.ErrorResult
import xn.SuccessResult

suspend fun verifyCodeAction(
    requestContext: RequestContext,
    apiEnvironment: ApiEnvironment,
    email: String,
    request: VerifyCodeRequest,
) = run {
    val result = apiEnvironment.authApi.verifyCode(requestContext.accessToken, email, request)
    // Because no codes are listed, the condition below separates only 401 from every other status.
    // A 404, for example, takes the first branch.
    val ignoredCodes = emptyList<Int>()
    when (result) {
        is Success -> SuccessResult(result.body)
        is HttpError -> {
            val code = result.code
            val body = result.body
            // These extras hold strings only. The code is converted, and a null body or url chain
            // is stored as "null".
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
            // The error body from the exception result comes first. The message falls back to the
            // text "null" when no throwable message exists.
            ErrorResult(result.errorBody, result.throwable?.message.toString(), throwable)
        }
    }
}
