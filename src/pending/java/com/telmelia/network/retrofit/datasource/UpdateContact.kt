/*
 * Sends an updated contact using the request's token and turns the outcome into a SuccessResult or
 * an ErrorResult. The contact id is taken from the contact that is sent. An HttpError is reported
 * to c_2.E, or to c_2.G for a 401, with a code/body/url map, and then returned as an error. An
 * ExceptionResult goes to Logger.error and is returned with its data and throwable.
 */
package com.telmelia.network.retrofit.datasource

import com.facebook.imageutils.c_2
import com.telmelia.common.logger.Logger
import com.telmelia.network.api.model.response.contact.ContactResponse
import bo.RequestContext
import en.ExceptionResult
import en.HttpError
import en.Success
import xn.ErrorResult
import xn.SuccessResult

internal suspend fun updateContact(
    apiHolder: ContactApiHolder,
    request: RequestContext,
    contact: ContactResponse
): Any {
    // Codes logged through the same path as a 401
    val shouldReportError: List<Int> = emptyList()
    return when (
        val response =
            apiHolder.api.updateContact(accessToken = request.token, contactId = contact.id, contact = contact)
    ) {
        is Success -> SuccessResult(value = response.value)
        is HttpError -> {
            val metaData: MutableMap<String, String> =
                mutableMapOf(
                    "code" to response.code.toString(),
                    "body" to response.body.toString(),
                    "url" to response.response?.callInfo?.requestInfo?.url.toString()
                )

            // Only 401 takes the else branch while shouldReportError is empty. For example, 409
            // goes to c_2.E.
            if (response.code != 401 &&
                !shouldReportError.contains(response.code)
            ) {
                c_2.E(metaData, ContactResponse::class.java.toString() + " NetworkResponse.ServerError", null, 2)
            } else {
                c_2.G(metaData, ContactResponse::class.java.toString() + " NetworkResponse.ServerError", null, 2)
            }

            ErrorResult(
                message = "Code: ${response.code}, message: ${response.body}, url: ${response.response?.callInfo?.requestInfo?.url}",
                throwable = response.body
            )
        }
        is ExceptionResult -> {
            Logger.error("NetworkResponse.Error: ${response.throwable()?.message}", response.throwable(), null, 4)
            // throwable() is read again here, after the logging call, and that value is the one
            // stored in the result. A null throwable gives the message "null".
            val throwable = response.throwable()
            ErrorResult(
                data = response.data(),
                message = throwable?.message.toString(),
                throwable = throwable
            )
        }
    }
}
