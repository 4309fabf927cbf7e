package com.telmelia.network.retrofit.datasource

import unnamed.AppLogger
import com.telmelia.network.api.model.response.contact.ContactResponse
import unnamed.RequestContext
import networkresponse.ExceptionResult
import networkresponse.HttpError
import networkresponse.Success
import unnamed.ErrorResult
import unnamed.SuccessResult

/**
 * Returns SuccessResult or ErrorResult under the type Any.
 */
internal suspend fun updateContact(
    apiHolder: ContactApiHolder,
    request: RequestContext,
    contact: ContactResponse
): Any {
    // Codes logged through the same path as a 401
    val shouldReportError: List<Int> = emptyList()
    // contactId is taken from contact.id, so the path and the body always name the same contact.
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

            // While the list stays empty, only a 401 reaches the else branch.
            if (response.code != 401 &&
                !shouldReportError.contains(response.code)
            ) {
                AppLogger.e(ContactResponse::class.java.toString() + " NetworkResponse.ServerError") { attributes.putAll(metaData) }
            } else {
                AppLogger.w(ContactResponse::class.java.toString() + " NetworkResponse.ServerError") { attributes.putAll(metaData) }
            }

            // message embeds the raw url and prints "null" when it is missing, matching the
            // metadata entry.
            ErrorResult(
                message = "Code: ${response.code}, message: ${response.body}, url: ${response.response?.callInfo?.requestInfo?.url}",
                throwable = response.body
            )
        }
        is ExceptionResult -> {
            AppLogger.error("NetworkResponse.Error: ${response.throwable()?.message}", response.throwable(), null, 4)
            val throwable = response.throwable()
            // message becomes "null" if the throwable or its message is absent.
            ErrorResult(
                data = response.data(),
                message = throwable?.message.toString(),
                throwable = throwable
            )
        }
    }
}
