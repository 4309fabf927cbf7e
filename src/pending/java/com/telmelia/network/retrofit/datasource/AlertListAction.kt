/*
 * Fetches one page of the account's alerts, passing the page size and the before, after and
 * contentAfter cursors to accountApi unchanged. It converts the result the same way the alert
 * delete and read actions do, except that the PaginatedResponse class name prefixes the
 * server-error log text.
 */
package com.telmelia.network.retrofit.datasource

import com.facebook.imageutils.c_2
import com.telmelia.common.logger.Logger
import com.telmelia.network.api.model.response.paging.PaginatedResponse
import networking.ExceptionResult
import networking.HttpError
import networking.Success
import outcome.ErrorResult
import outcome.SuccessResult
import request.RequestContext

internal suspend fun AccountApiHolder.alertListAction(
    ctx: RequestContext,
    pageSize: Int?,
    before: String?,
    after: String?,
    contentAfter: String?
) = when (val result = accountApi.alertList(
    accountId = ctx.accountId,
    pageSize = pageSize,
    before = before,
    after = after,
    contentAfter = contentAfter
)) {
    is Success -> SuccessResult(result.body)
    is HttpError -> {
        // If the response or its request is null, toString still stores the text "null" for the
        // url entry rather than leaving it out.
        val extras = linkedMapOf(
            "code" to result.code.toString(),
            "body" to result.body.toString(),
            "url" to result.response?.raw()?.request?.url.toString()
        )
        // 401 and ignored codes are logged as warnings only
        if (result.code != 401 && result.code !in emptyList<Int>()) {
            c_2.E(extras, "${PaginatedResponse::class.java.simpleName} NetworkResponse.ServerError", null, 2)
        } else {
            c_2.G(extras, "${PaginatedResponse::class.java.simpleName} NetworkResponse.ServerError", null, 2)
        }
        ErrorResult(
            message = "Code: ${result.code}, message: ${result.body}, url: ${result.response?.raw()?.request?.url}",
            error = result.body
        )
    }
    is ExceptionResult -> {
        Logger.error("NetworkResponse.Error: ${result.error?.message}", result.error, null, 4)
        // When the error or its message is null, toString makes the message the text "null".
        ErrorResult(result.body, result.error?.message.toString(), result.error)
    }
}
