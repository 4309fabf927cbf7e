package com.telmelia.network.retrofit.datasource

import unnamed.RequestContext
import unnamed.AppLogger
import com.telmelia.network.api.model.response.communication.SnippetResponse
import networkresponse.ExceptionResult
import networkresponse.HttpError
import networkresponse.Success
import unnamed.ErrorResult
import unnamed.SuccessResult
import unnamed.CommunicationRemoteDataSourceImpl

/**
 * The snippet's own id fills snippetId, so the path and the body always name the same snippet.
 */
internal suspend fun RequestContext.saveSnippetAction(
    dataSource: CommunicationRemoteDataSourceImpl,
    snippet: SnippetResponse
) = when (val it = dataSource.communicationApi.saveSnippet(
    token,
    snippetId = snippet.id,
    snippet = snippet
)) {
    is Success -> SuccessResult(it.body)
    is HttpError -> {
        val details = linkedMapOf(
            "code" to it.code.toString(),
            "body" to it.body.toString(),
            "url" to it.response?.raw()?.request?.url.toString(),
        )
        // 401 responses are logged at the lower level
        if (it.code != 401 && it.code !in emptyList<Int>()) {
            // The excluded list is empty, so every code except 401 is routed here.
            AppLogger.e(j2.w_2.h(SnippetResponse::class.java, " NetworkResponse.ServerError")) { attributes.putAll(details) }
        } else {
            AppLogger.w(j2.w_2.h(SnippetResponse::class.java, " NetworkResponse.ServerError")) { attributes.putAll(details) }
        }
        ErrorResult(
            message = "Code: ${it.code}, message: ${it.body}, url: ${it.response?.raw()?.request?.url}",
            error = it.body,
        )
    }
    is ExceptionResult -> {
        AppLogger.error("NetworkResponse.Error: ${it.error?.message}", it.error)
        // A null message becomes the text "null" through toString, not an empty string.
        ErrorResult(null, it.error?.message.toString(), it.error)
    }
}
