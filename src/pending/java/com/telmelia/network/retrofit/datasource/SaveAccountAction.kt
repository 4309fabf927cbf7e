/*
 * Sends an account to the account API to be saved and reports the outcome as a RemoteResult
 * holding the server's version of the account. The account is fixed at construction, and each
 * invocation with a RequestContext repeats the request with that context's auth token. HTTP errors
 * are logged through one of two calls, depending on whether the status is 401. Exceptions are
 * logged with their message, and both kinds of failure become ErrorResults.
 */
package com.telmelia.network.retrofit.datasource

import com.facebook.imageutils.c_2
import com.telmelia.common.logger.Logger
import com.telmelia.network.api.model.response.account.AccountResponse
import networkresponse.ExceptionResult
import networkresponse.HttpError
import networkresponse.Success
import request.RequestContext
import result.ErrorResult
import result.RemoteResult
import result.SuccessResult
import util.HashUtil

class SaveAccountAction(
    private val apiProvider: AccountApiHolder,
    private val account: AccountResponse,
) : suspend (RequestContext) -> RemoteResult<AccountResponse> {
    override suspend fun invoke(requestContext: RequestContext): RemoteResult<AccountResponse> =
        when (val value = apiProvider.accountApi.saveAccount(requestContext.authToken, account)) {
            is Success<AccountResponse> ->
                SuccessResult(data = value.value)

            is HttpError -> {
                val url = value.callInfo?.requestInfo?.url
                // A linked map keeps code, body and url in that order in the logged details.
                val details = linkedMapOf(
                    "code" to value.code.toString(),
                    "body" to value.body.toString(),
                    "url" to url.toString(),
                )
                // 401 and ignored codes (none here) are logged at the lower level
                if (value.code != 401 && value.code !in emptyList<Int>()) {
                    c_2.E(
                        details,
                        HashUtil.withClassName(AccountResponse::class.java, " NetworkResponse.ServerError"),
                        null,
                        2,
                    )
                } else {
                    c_2.G(
                        details,
                        HashUtil.withClassName(AccountResponse::class.java, " NetworkResponse.ServerError"),
                        null,
                        2,
                    )
                }
                // This branch gives ErrorResult no data, unlike the exception branch, which passes
                // its data through.
                ErrorResult(
                    message = "Code: ${value.code}, message: ${value.body}, url: $url",
                    throwable = value.body,
                )
            }

            is ExceptionResult -> {
                Logger.error("NetworkResponse.Error: ${value.throwable?.message}", value.throwable)
                // The message is built from the throwable's message, so a null throwable or a null
                // message yields the text null.
                ErrorResult(
                    data = value.data,
                    message = "${value.throwable?.message}",
                    throwable = value.throwable,
                )
            }
        }
}
