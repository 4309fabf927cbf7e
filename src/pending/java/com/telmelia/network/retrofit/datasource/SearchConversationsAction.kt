package com.telmelia.network.retrofit.datasource

import unnamed.RequestContext
import unnamed.AppLogger
import com.telmelia.network.api.model.response.communication.SearchResponse
import networkresponse.ExceptionResult
import networkresponse.HttpError
import networkresponse.Success
import unnamed.ErrorResult
import unnamed.SuccessResult
import unnamed.CommunicationRemoteDataSourceImpl

/**
 * pageToken and participantsSubstring are passed on as given, null included, and query is not
 * checked for being empty.
 */
internal suspend fun RequestContext.searchConversationsAction(
    dataSource: CommunicationRemoteDataSourceImpl,
    query: String,
    pageToken: String?,
    participantsSubstring: String?
) = when (val it = dataSource.communicationApi.searchConversations(
        token = token,
        query = query,
        pageToken = pageToken,
        participantsSubstring = participantsSubstring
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
            AppLogger.e(j2.w_2.h(SearchResponse::class.java, " NetworkResponse.ServerError")) { attributes.putAll(details) }
        } else {
            AppLogger.w(j2.w_2.h(SearchResponse::class.java, " NetworkResponse.ServerError")) { attributes.putAll(details) }
        }
        // The message carries the same code, body and url as details.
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
