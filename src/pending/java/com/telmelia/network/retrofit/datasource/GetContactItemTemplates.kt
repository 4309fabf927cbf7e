/*
 * Fetches contact item templates using the request's token and turns the outcome of that call into
 * a SuccessResult or an ErrorResult. A Success passes its value through. An HttpError builds a map
 * of its code, body and url, hands that map to c_2.E or c_2.G, and then returns an error text. An
 * ExceptionResult goes to Logger.error and is returned as an error that keeps its throwable.
 */
package com.telmelia.network.retrofit.datasource

import com.facebook.imageutils.c_2
import com.telmelia.common.logger.Logger
import bo.RequestContext
import en.ExceptionResult
import en.HttpError
import en.Success
import xn.ErrorResult
import xn.SuccessResult

internal suspend fun getContactItemTemplates(
    apiHolder: ContactApiHolder,
    request: RequestContext
): Any {
    // Codes logged through the same path as a 401
    val shouldReportError: List<Int> = emptyList()
    return when (
        val response =
            apiHolder.api.getContactItemTemplates(accessToken = request.token)
    ) {
        is Success -> SuccessResult(value = response.value)
        is HttpError -> {
            // Every entry is built with toString, so if response, callInfo or requestInfo is null
            // the url entry becomes the text "null" and nothing throws.
            val metaData: MutableMap<String, String> =
                mutableMapOf(
                    "code" to response.code.toString(),
                    "body" to response.body.toString(),
                    "url" to response.response?.callInfo?.requestInfo?.url.toString()
                )

            // While shouldReportError is empty, only a 401 takes the c_2.G branch. For example, a
            // 500 goes to c_2.E and a 401 goes to c_2.G.
            if (response.code != 401 &&
                !shouldReportError.contains(response.code)
            ) {
                // The tag starts with List's Class.toString(), which is "interface
                // java.util.List".
                c_2.E(metaData, List::class.java.toString() + " NetworkResponse.ServerError", null, 2)
            } else {
                c_2.G(metaData, List::class.java.toString() + " NetworkResponse.ServerError", null, 2)
            }

            ErrorResult(
                message = "Code: ${response.code}, message: ${response.body}, url: ${response.response?.callInfo?.requestInfo?.url}",
                throwable = response.body
            )
        }
        is ExceptionResult -> {
            Logger.error("NetworkResponse.Error: ${response.throwable()?.message}", response.throwable(), null, 4)
            val throwable = response.throwable()
            ErrorResult(
                data = response.data(),
                message = throwable?.message.toString(),
                throwable = throwable
            )
        }
    }
}
