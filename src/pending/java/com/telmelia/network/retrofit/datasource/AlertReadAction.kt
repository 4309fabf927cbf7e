/*
 * Marks the given alerts of the request's account as read through accountApi and maps the outcome:
 * Success becomes a SuccessResult, HttpError is logged with code, body and URL extras and returned
 * as an ErrorResult whose message joins all three, and ExceptionResult is logged via Logger and
 * returned as an ErrorResult holding the exception.
 */
package com.telmelia.network.retrofit.datasource

import com.facebook.imageutils.c_2
import com.telmelia.common.logger.Logger
import networking.ExceptionResult
import networking.HttpError
import networking.Success
import outcome.ErrorResult
import outcome.SuccessResult
import request.RequestContext

internal suspend fun AccountApiHolder.alertReadAction(
    ctx: RequestContext,
    alertIds: List<String>
) = when (val result = accountApi.alertRead(
    accountId = ctx.accountId,
    ids = alertIds
)) {
    is Success -> SuccessResult(result.body)
    is HttpError -> {
        val extras = linkedMapOf(
            "code" to result.code.toString(),
            "body" to result.body.toString(),
            "url" to result.response?.raw()?.request?.url.toString()
        )
        // 401 and ignored codes are logged as warnings only
        if (result.code != 401 && result.code !in emptyList<Int>()) {
            c_2.E(extras, "${Unit::class.java.simpleName} NetworkResponse.ServerError", null, 2)
        } else {
            c_2.G(extras, "${Unit::class.java.simpleName} NetworkResponse.ServerError", null, 2)
        }
        ErrorResult(
            message = "Code: ${result.code}, message: ${result.body}, url: ${result.response?.raw()?.request?.url}",
            error = result.body
        )
    }
    is ExceptionResult -> {
        Logger.error("NetworkResponse.Error: ${result.error?.message}", result.error, null, 4)
        ErrorResult(result.body, result.error?.message.toString(), result.error)
    }
}
