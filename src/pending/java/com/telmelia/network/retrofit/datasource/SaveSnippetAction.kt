/*
 * Saves a snippet through communicationApi, sending snippet.id as the snippet id and the same
 * object as the snippet, so the two cannot disagree. The reply is mapped like the other actions
 * here: e_2 becomes a SuccessResult of its a field, while d_2 and b_2 are logged and become an
 * ErrorResult.
 */
package com.telmelia.network.retrofit.datasource

import bo.RequestContext
import com.facebook.imageutils.c_2
import com.telmelia.common.logger.Logger
import com.telmelia.network.api.model.response.communication.SnippetResponse
import en.b_2
import en.d_2
import en.e_2
import m40.k0_2
import xn.ErrorResult
import xn.SuccessResult

internal suspend fun RequestContext.saveSnippetAction(
    dataSource: CommunicationRemoteDataSourceImpl,
    snippet: SnippetResponse
) = when (val it = dataSource.communicationApi.saveSnippet(
    token,
    snippetId = snippet.id,
    snippet = snippet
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
            c_2.E(details, j2.w_2.h(SnippetResponse::class.java, " NetworkResponse.ServerError"))
        } else {
            c_2.G(details, j2.w_2.h(SnippetResponse::class.java, " NetworkResponse.ServerError"))
        }
        // With code 500 the message reads "Code: 500, message: <body>, url: <url>", and a missing
        // url prints as null.
        ErrorResult(
            message = "Code: ${it.c}, message: ${it.a}, url: ${(it.b?.b as k0_2?)?.a?.a}",
            error = it.a,
        )
    }
    is b_2 -> {
        Logger.error("NetworkResponse.Error: ${it.a()?.message}", it.a())
        ErrorResult(it.b(), it.a()?.message.toString(), it.a())
    }
}
