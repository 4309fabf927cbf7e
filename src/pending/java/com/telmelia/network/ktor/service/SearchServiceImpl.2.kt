/*
 * Sends a conversation search as a POST to `baseUrl` followed by "search/conversation". The
 * request is the body and the token is the Authorization header. The call goes through
 * `requestHandler.suspendRequest`, which is typed to decode a
 * `NetworkResult<SearchConversationResponse>`.
 */
package com.telmelia.network.ktor.service

import de.jensklingenberg.ktorfit.converter.TypeData
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf
import unnamed.NetworkResult
import unnamed.SearchConversationRequest
import unnamed.SearchConversationResponse

/** The conversation half of [SearchServiceImpl]; goes back into that class once its types compile. */
class SearchServiceImpl {
    override suspend fun searchConversations(
        token: String,
        body: SearchConversationRequest
    ): NetworkResult<SearchConversationResponse> {
        return requestHandler.suspendRequest(TypeData.createTypeData("", TypeInfo(
                NetworkResult::class,
                try {
                    typeOf<NetworkResult<SearchConversationResponse>>()
                } catch (e: Throwable) {
                    // A `typeOf` failure leaves only the `NetworkResult` class in the type
                    // description.
                    null
                },
            )), {
                method = HttpMethod.Post
                // `baseUrl` is joined with no separator, so it must end in "/" for the path to
                // come out as ".../search/conversation".
                url { takeFrom(baseUrl + "search/conversation") }
                setBody(body)
                // The token is sent exactly as given. Nothing here adds a scheme prefix to it.
                header(HttpHeaders.Authorization, token)
            })!!
    }
}
