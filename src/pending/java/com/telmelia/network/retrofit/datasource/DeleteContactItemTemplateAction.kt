package com.telmelia.network.retrofit.datasource

import unnamed.RequestContext
import unnamed.AppLogger
import networkresponse.Success
import networkresponse.HttpError
import networkresponse.ExceptionResult
import java.net.HttpURLConnection
import unnamed.ErrorResult
import unnamed.SuccessResult

/**
 * Deletes a template by templateId and maps the response to SuccessResult or ErrorResult.
 */
suspend fun ContactApiHolder.deleteContactItemTemplateAction(
    requestContext: RequestContext,
    templateId: String
): Any {
    val response = api.deleteContactItemTemplate(requestContext.token, templateId = templateId)
    // Response codes that are logged as warnings instead of errors
    val excludeLogCodes = listOf<Int>()
    return when (response) {
        is Success -> {
            SuccessResult(response.body)
        }

        is HttpError -> {
            // Only a 401 matches while the list stays empty; adding codes here moves them to the
            // first branch.
            if (
                response.code == HttpURLConnection.HTTP_UNAUTHORIZED ||
                excludeLogCodes.contains(response.code)
            ) {
                // The url entry becomes "null" when the raw response is missing.
                AppLogger.w("${Unit::class.java.simpleName} NetworkResponse.ServerError") { attributes.putAll(mapOf(
                        "code" to response.code.toString(),
                        "body" to response.body.toString(),
                        "url" to response.response?.raw()?.request?.url.toString()
                    )) }
            } else {
                AppLogger.e("${Unit::class.java.simpleName} NetworkResponse.ServerError") { attributes.putAll(mapOf(
                        "code" to response.code.toString(),
                        "body" to response.body.toString(),
                        "url" to response.response?.raw()?.request?.url.toString()
                    )) }
            }
            // The url in this message is also "null" when absent.
            ErrorResult(
                message = "Code: ${response.code}, message: ${response.body}, url: ${response.response?.raw()?.request?.url}",
                cause = response.body
            )
        }

        is ExceptionResult -> {
            AppLogger.error("NetworkResponse.Error: ${response.error?.message}", response.error)
            // No data comes with a failed call; message is "null" without a throwable message.
            ErrorResult(
                data = null,
                message = response.error?.message.toString(),
                cause = response.error
            )
        }
    }
}
