/*
 * Fetches the contact settings using the request's token and maps each outcome type to a result. A
 * Success keeps its value. An HttpError is first passed, with a code/body/url map, to c_2.E or
 * c_2.G according to its status, and is then returned as an ErrorResult whose message holds those
 * three values. An ExceptionResult is passed to Logger.error and returned with its data, message
 * and throwable.
 */
package com.telmelia.network.retrofit.datasource

import com.facebook.imageutils.c_2
import com.telmelia.common.logger.Logger
import com.telmelia.network.api.model.response.contact.ContactSettingsResponse
import bo.RequestContext
import en.ExceptionResult
import en.HttpError
import en.Success
import xn.ErrorResult
import xn.SuccessResult

/**
 * The return type is Any, so a caller has to check for SuccessResult or ErrorResult itself.
 */
internal suspend fun getContactSettings(
    apiHolder: ContactApiHolder,
    request: RequestContext
): Any {
    // Codes logged through the same path as a 401
    val shouldReportError: List<Int> = emptyList()
    return when (
        val response =
            apiHolder.api.getContactSettings(accessToken = request.token)
    ) {
        is Success -> SuccessResult(value = response.value)
        is HttpError -> {
            val metaData: MutableMap<String, String> =
                mutableMapOf(
                    "code" to response.code.toString(),
                    "body" to response.body.toString(),
                    "url" to response.response?.callInfo?.requestInfo?.url.toString()
                )

            if (response.code != 401 &&
                !shouldReportError.contains(response.code)
            ) {
                // The tag is "class " plus the full name of ContactSettingsResponse, followed by "
                // NetworkResponse.ServerError".
                c_2.E(metaData, ContactSettingsResponse::class.java.toString() + " NetworkResponse.ServerError", null, 2)
            } else {
                c_2.G(metaData, ContactSettingsResponse::class.java.toString() + " NetworkResponse.ServerError", null, 2)
            }

            ErrorResult(
                message = "Code: ${response.code}, message: ${response.body}, url: ${response.response?.callInfo?.requestInfo?.url}",
                throwable = response.body
            )
        }
        is ExceptionResult -> {
            Logger.error("NetworkResponse.Error: ${response.throwable()?.message}", response.throwable(), null, 4)
            val throwable = response.throwable()
            // throwable?.message.toString() gives the text "null" when there is no throwable or it
            // has no message.
            ErrorResult(
                data = response.data(),
                message = throwable?.message.toString(),
                throwable = throwable
            )
        }
    }
}
