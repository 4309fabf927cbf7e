/*
 * Fetches the presence list for one user through the account API and turns the response into a
 * RemoteResult. The class is itself a suspend function of RequestContext, and each invocation
 * sends a new request using that context's auth token. A Success becomes a SuccessResult. An
 * HttpError is logged and becomes an ErrorResult, and an ExceptionResult is logged and returned
 * with its data.
 */
package com.telmelia.network.retrofit.datasource

import com.facebook.imageutils.c_2
import com.telmelia.common.logger.Logger
import com.telmelia.network.api.model.response.account.PresenceResponse
import networkresponse.ExceptionResult
import networkresponse.HttpError
import networkresponse.Success
import request.RequestContext
import result.ErrorResult
import result.RemoteResult
import result.SuccessResult
import util.HashUtil

class GetPresenceAction(
    private val apiProvider: AccountApiHolder,
    private val userId: String,
) : suspend (RequestContext) -> RemoteResult<List<PresenceResponse>> {
    override suspend fun invoke(requestContext: RequestContext): RemoteResult<List<PresenceResponse>> =
        when (val response = apiProvider.accountApi.getPresence(requestContext.authToken, userId)) {
            is Success<List<PresenceResponse>> ->
                response.value
                    .map { it }
                    .let { SuccessResult(it) }
            is HttpError -> {
                // With no call or request info, url is null and shows up as the text null in both
                // the details and the message.
                val url = response.callInfo?.requestInfo?.url
                val details = linkedMapOf(
                    "code" to response.code.toString(),
                    "body" to response.body.toString(),
                    "url" to url.toString(),
                )
                // 401 and ignored codes (none here) are logged at the lower level
                if (response.code != 401 && response.code !in emptyList<Int>()) {
                    // Since the ignored list is empty, only status 401 goes to the other branch; a
                    // 404 or 500, for example, lands here.
                    c_2.E(details, HashUtil.withClassName(List::class.java, " NetworkResponse.ServerError"), null, 2)
                } else {
                    c_2.G(details, HashUtil.withClassName(List::class.java, " NetworkResponse.ServerError"), null, 2)
                }
                ErrorResult(
                    message = "Code: ${response.code}, message: ${response.body}, url: $url",
                    throwable = response.body,
                )
            }

            is ExceptionResult -> {
                Logger.error("NetworkResponse.Error: ${response.throwable?.message}", response.throwable)
                ErrorResult(response.data, "${response.throwable?.message}", response.throwable)
            }
        }
}
