/*
 * Calls the API to unresolve a thread in the given workspace and turns the response into a result
 * object. Success becomes a SuccessResult with the returned data; HttpError and ExceptionResult
 * are each logged and become an ErrorResult. The function suspends, so it must run inside a
 * coroutine, and its Any return type leaves callers to check which result type came back.
 */
package com.telmelia.network.retrofit.datasource

import com.facebook.imageutils.c_2
import com.telmelia.common.logger.Logger
import networkresponse.ExceptionResult
import networkresponse.HttpError
import networkresponse.Success
import result.ErrorResult
import result.SuccessResult
import requestcontext.RequestContext

internal suspend fun unresolveThreadAction(dataSource: CommunicationRemoteDataSourceImpl, workspaceId: RequestContext, threadId: String): Any {
    val networkRequest = dataSource.api.unresolveThread(workspaceId = workspaceId.id, threadId = threadId)
    // Empty, so only code 401 takes the c_2.G branch below; any code added here is routed there
    // too.
    val ignoredErrorCodes = emptyList<Int>()
    return when (val response = networkRequest) {
        is Success -> SuccessResult(response.data)
        is HttpError -> {
            val serverErrorTags = mapOf(
                "code" to "${response.code}",
                "body" to "${response.body}",
                "url" to "${response.response?.raw()?.request?.url}",
            )
            // 401 and ignored codes are logged at the lower level
            if (response.code == 401 || response.code in ignoredErrorCodes) {
                c_2.G(serverErrorTags, "${Unit::class.java} NetworkResponse.ServerError", null, 2)
            } else {
                c_2.E(serverErrorTags, "${Unit::class.java} NetworkResponse.ServerError", null, 2)
            }
            // Example: code 404 with body "x" gives "Code: 404, message: x, url: ..."; an absent
            // response prints "null" for the url.
            val errorMessage = "Code: ${response.code}, message: ${response.body}, url: ${response.response?.raw()?.request?.url}"
            ErrorResult(null, errorMessage, response.body)
        }

        is ExceptionResult -> {
            Logger.error("NetworkResponse.Error: ${response.exception?.message}", response.exception, null, 4)
            // Calling toString on a null message gives the text "null" rather than throwing.
            val exceptionMessage = response.exception?.message.toString()
            ErrorResult(response.data, exceptionMessage, response.exception)
        }
    }
}
