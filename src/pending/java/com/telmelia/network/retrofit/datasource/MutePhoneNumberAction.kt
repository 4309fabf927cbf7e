/*
 * Mutes one phone number until a given time by calling the account API, then maps the response
 * into a RemoteResult. Instances capture the number id and the mute time, and invoking the action
 * with a RequestContext sends the request with that context's auth token. A Success wraps the
 * returned phone number. An HttpError is logged according to its status and converted to an
 * ErrorResult, and an ExceptionResult is logged and returned with its data.
 */
package com.telmelia.network.retrofit.datasource

import com.facebook.imageutils.c_2
import com.telmelia.common.logger.Logger
import com.telmelia.network.api.model.response.account.PhoneNumberResponse
import networkresponse.ExceptionResult
import networkresponse.HttpError
import networkresponse.Success
import request.RequestContext
import result.ErrorResult
import result.RemoteResult
import result.SuccessResult
import util.HashUtil

class MutePhoneNumberAction(
    private val apiProvider: AccountApiHolder,
    private val phoneNumberId: String,
    private val muteUntil: String,
) : suspend (RequestContext) -> RemoteResult<PhoneNumberResponse> {
    /**
     * The request body is a one-entry map under the key until, and muteUntil is sent as given,
     * with no parsing or formatting here.
     */
    override suspend fun invoke(requestContext: RequestContext): RemoteResult<PhoneNumberResponse> =
        when (
            val value = apiProvider.accountApi.mutePhoneNumber(
                requestContext.authToken,
                phoneNumberId,
                mapOf("until" to muteUntil),
            )
        ) {
            is Success<PhoneNumberResponse> ->
                SuccessResult(data = value.value)
            is HttpError -> {
                val url = value.callInfo?.requestInfo?.url
                val details = linkedMapOf(
                    "code" to value.code.toString(),
                    "body" to value.body.toString(),
                    "url" to url.toString(),
                )
                // 401 and ignored codes (none here) are logged at the lower level
                if (value.code != 401 && value.code !in emptyList<Int>()) {
                    // The empty ignored list never matches, so every status except 401 is logged
                    // through this call.
                    c_2.E(
                        details,
                        HashUtil.withClassName(PhoneNumberResponse::class.java, " NetworkResponse.ServerError"),
                        null,
                        2,
                    )
                } else {
                    c_2.G(
                        details,
                        HashUtil.withClassName(PhoneNumberResponse::class.java, " NetworkResponse.ServerError"),
                        null,
                        2,
                    )
                }
                ErrorResult(
                    message = "Code: ${value.code}, message: ${value.body}, url: $url",
                    throwable = value.body,
                )
            }

            is ExceptionResult -> {
                Logger.error("NetworkResponse.Error: ${value.throwable?.message}", value.throwable)
                // A null throwable or a null message turns into the text null in the message
                // string.
                ErrorResult(value.data, "${value.throwable?.message}", value.throwable)
            }
        }
}
