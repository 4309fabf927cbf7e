/*
 * Exchanges a refresh token for a new auth result, sending it inside a RefreshTokenRequest
 * together with the current access token. The result is bound in the when subject and mapped to a
 * SuccessResult or an ErrorResult. HTTP errors are reported by status code, and thrown failures
 * are logged.
 */
package com.telmelia.network.retrofit.datasource

import bo.RequestContext
import com.facebook.imageutils.c_2
import com.telmelia.common.logger.Logger
import com.telmelia.network.api.model.request.auth.RefreshTokenRequest
import com.telmelia.network.api.model.response.auth.AuthResponse
import du.ApiEnvironment
import en.ExceptionResult
import en.HttpError
import en.Success
import j2.HashUtil
import xn.ErrorResult
import xn.SuccessResult

suspend fun refreshTokenAction(
    requestContext: RequestContext,
    apiEnvironment: ApiEnvironment,
    refreshToken: String,
) = when (
    val result = apiEnvironment.authApi.refreshToken(
        requestContext.accessToken,
        RefreshTokenRequest(refreshToken)
    )
) {
    is Success -> SuccessResult(result.body)
    is HttpError -> {
        // This list is empty, so 401 is the only status that takes the second reporting branch.
        // For example, a 404 here takes the first.
        val ignoredCodes = emptyList<Int>()
        val code = result.code
        val body = result.body
        // The url value becomes the text "null" whenever the response chain holds a null at any
        // step.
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
        // The when is the function's value, so it has to cover every result kind. A new kind would
        // need a branch here.
        Logger.error("NetworkResponse.Error: ${result.throwable?.message}", result.throwable)
        val throwable = result.throwable
        ErrorResult(result.errorBody, result.throwable?.message.toString(), throwable)
    }
}
