/*
 * Searches conversations for a query, passing the optional page token and participants substring
 * straight through, even when they are null. The three result types are mapped as in the other
 * actions, with the server-error label built from SearchResponse.
 */
package com.telmelia.network.retrofit.datasource

import bo.RequestContext
import com.facebook.imageutils.c_2
import com.telmelia.common.logger.Logger
import com.telmelia.network.api.model.response.communication.SearchResponse
import en.b_2
import en.d_2
import en.e_2
import m40.k0_2
import xn.ErrorResult
import xn.SuccessResult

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
    is e_2 -> SuccessResult(it.a)
    is d_2 -> {
        val details = linkedMapOf(
                "code" to it.c.toString(),
                "body" to it.a.toString(),
                "url" to (it.b?.b as k0_2?)?.a?.a.toString(),
        )
        // 401 responses are logged at the lower level
        if (it.c != 401 && it.c !in emptyList<Int>()) {
            // The exclusion list is empty, so every code except 401 takes this c_2.E call, and
            // only 401 reaches c_2.G below.
            c_2.E(details, j2.w_2.h(SearchResponse::class.java, " NetworkResponse.ServerError"))
        } else {
            c_2.G(details, j2.w_2.h(SearchResponse::class.java, " NetworkResponse.ServerError"))
        }
        ErrorResult(
                message = "Code: ${it.c}, message: ${it.a}, url: ${(it.b?.b as k0_2?)?.a?.a}",
                error = it.a,
        )
    }
    is b_2 -> {
        Logger.error("NetworkResponse.Error: ${it.a()?.message}", it.a())
        // If the throwable or its message is null, toString makes the message text "null". it.b()
        // is passed unchanged as the first argument.
        ErrorResult(it.b(), it.a()?.message.toString(), it.a())
    }
}
