/*
 * Produces a suspend function that creates a note on a contact. On each invocation it packs name,
 * value, category and labels into a ContactNoteRequest and posts it under the given contactId and
 * the context's requestId. Success bodies are wrapped in a SuccessResult. HTTP errors are reported
 * with code, body and url, then returned as an ErrorResult. Exceptions are logged and returned as
 * an ErrorResult holding the original throwable.
 */
package com.telmelia.network.retrofit.datasource

import com.facebook.imageutils.c_2
import com.telmelia.common.logger.Logger
import com.telmelia.network.api.model.request.contact.ContactNoteRequest
import com.telmelia.network.api.model.response.contact.ContactNoteResponse
import m40.k0_2
import networkresponse.ExceptionResult
import networkresponse.HttpError
import networkresponse.Success
import requestcontext.RequestContext
import result.ErrorResult
import result.SuccessResult
import util.HashUtil

/**
 * The arguments are captured by the returned lambda, so one call here can be invoked repeatedly,
 * each time building a new request model and sending it.
 */
internal fun ContactApiHolder.measureCreateContactNote(
    contactId: String,
    name: String,
    value: String,
    category: String,
    labels: List<String>,
): suspend (RequestContext) -> Any = { context ->
    val apiModel = ContactNoteRequest(name, value, category, labels)
    val response = contactHttpClient.createContactNote(context.requestId, contactId, apiModel)
    // 401 and these codes are logged as warnings instead of errors
    val warningCodes: Iterable<Int> = emptyList()
    when (response) {
        is Success -> SuccessResult(response.body)
        is HttpError -> {
            val body = response.body
            val httpResponse = response.response
            // The url entry reads through a cast of the raw response; when that response is null
            // the map stores "null" as text.
            val properties = linkedMapOf(
                "code" to response.code.toString(),
                "body" to body.toString(),
                "url" to (httpResponse?.b as k0_2?)?.a?.a.toString(),
            )
            val code = response.code
            // Only 401 reaches the else branch while warningCodes stays empty; any other code,
            // such as 400, goes to the first call.
            if (code != 401 && code !in warningCodes) {
                // The report tag is built from ContactNoteResponse's class, not the request type.
                c_2.E(
                    properties,
                    HashUtil.withClassName(ContactNoteResponse::class.java, " NetworkResponse.ServerError"),
                    null,
                    2
                )
            } else {
                c_2.G(
                    properties,
                    HashUtil.withClassName(ContactNoteResponse::class.java, " NetworkResponse.ServerError"),
                    null,
                    2
                )
            }
            val url = (httpResponse?.b as k0_2?)?.a?.a
            ErrorResult(
                message = c_2.u("Code: ", code, ", message: ", body, ", url: ").append(url).toString(),
                error = body,
            )
        }
        is ExceptionResult -> {
            Logger.error("NetworkResponse.Error: ${response.error?.message}", response.error, null, 4)
            // A null error or null message yields the text "null" as the result message.
            ErrorResult(response.body, response.error?.message.toString(), response.error)
        }
    }
}
