package com.telmelia.network.retrofit.datasource

import unnamed.RequestContext
import unnamed.AppLogger
import networkresponse.ExceptionResult
import networkresponse.HttpError
import networkresponse.Success
import unnamed.ErrorResult
import unnamed.SuccessResult
import unnamed.CommunicationRemoteDataSourceImpl

/**
 * The when has no else branch, so it compiles only while Success, HttpError and ExceptionResult cover every result the
 * call can return.
 */
internal suspend fun RequestContext.resolveThreadAction(
    dataSource: CommunicationRemoteDataSourceImpl,
    threadId: String
) = when (val it = dataSource.communicationApi.resolveThread(token, threadId = threadId)) {
    is Success -> SuccessResult(it.body)
    is HttpError -> {
        // Each link in the url chain is nullable, so a missing one is logged as the text "null".
        val details = linkedMapOf(
            "code" to it.code.toString(),
            "body" to it.body.toString(),
            "url" to it.response?.raw()?.request?.url.toString(),
        )
        // 401 responses are logged at the lower level
        if (it.code != 401 && it.code !in emptyList<Int>()) {
            AppLogger.e(j2.w_2.h(Unit::class.java, " NetworkResponse.ServerError")) { attributes.putAll(details) }
        } else {
            AppLogger.w(j2.w_2.h(Unit::class.java, " NetworkResponse.ServerError")) { attributes.putAll(details) }
        }
        ErrorResult(
            message = "Code: ${it.code}, message: ${it.body}, url: ${it.response?.raw()?.request?.url}",
            error = it.body,
        )
    }
    is ExceptionResult -> {
        AppLogger.error("NetworkResponse.Error: ${it.error?.message}", it.error)
        ErrorResult(null, it.error?.message.toString(), it.error)
    }
}
