package com.telmelia.network.retrofit.datasource

import unnamed.AppLogger
import com.telmelia.network.api.model.response.api.RegistrationProfileResponse
import networkresponse.ExceptionResult
import networkresponse.HttpError
import networkresponse.Success
import unnamed.RequestContext
import unnamed.ErrorResult
import unnamed.SuccessResult
import com.telmelia.network.ktor.datasource.ApiRemoteDataSourceImpl

/**
 * Maps the profile fetch for requestContext.id to SuccessResult or ErrorResult.
 */
internal suspend fun ApiRemoteDataSourceImpl.measureRegistrationProfile(
    requestContext: RequestContext
): Any {
    val response = this.api.getRegistrationProfile(requestContext.id)
    return when (response) {
        is Success -> {
            SuccessResult(response.body)
        }
        is HttpError -> {
            val code = response.code
            val body = response.body
            // Null-safe chain: if any link is missing, url is null and toString writes the text
            // "null" into params and the message.
            val url = response.response?.raw?.request?.url
            val params = mapOf(
                Pair("code", code.toString()),
                Pair("body", body.toString()),
                Pair("url", url.toString())
            )

            // Unauthorized responses are only warned about; other server errors are logged as errors
            if (code == 401 || code in emptyList<Int>()) {
                AppLogger.w("${RegistrationProfileResponse::class.java} NetworkResponse.ServerError") { attributes.putAll(params) }
            } else {
                AppLogger.e("${RegistrationProfileResponse::class.java} NetworkResponse.ServerError") { attributes.putAll(params) }
            }
            ErrorResult(
                message = "Code: $code, message: $body, url: $url",
                error = body
            )
        }
        is ExceptionResult -> {
            AppLogger.error("NetworkResponse.Error: ${response.error?.message}", response.error, null, 4)
            ErrorResult(
                response.body,
                response.error?.message.toString(),
                response.error
            )
        }
    }
}
