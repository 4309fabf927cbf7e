package com.telmelia.network.ktor.service

import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.HttpClient
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf
import unnamed.NetworkResult
import unnamed.SearchContactRequest
import unnamed.SearchConversationRequest
import unnamed.SearchConversationResponse
import unnamed.SearchResponseData
import unnamed.SearchService

class SearchServiceImpl(
    private val baseUrl: String,
    private val client: HttpClient,
    private val requestHandler: KtorfitConverterHelper
) : SearchService {

    override suspend fun searchContacts(token: String, body: SearchContactRequest): NetworkResult<SearchResponseData> {
        // The two searches differ only in path, body and response type.
        return requestHandler.suspendRequest(TypeData.createTypeData("", TypeInfo(
                NetworkResult::class,
                try {
                    // If typeOf throws, null is passed and TypeInfo carries only
                    // NetworkResult::class, without the SearchResponseData argument.
                    typeOf<NetworkResult<SearchResponseData>>()
                } catch (e: Throwable) {
                    null
                },
            )), {
                method = HttpMethod.Post
                // baseUrl is joined by plain concatenation, so it must end with '/'.
                url { takeFrom(baseUrl + "search/filter") }
                setBody(body)
                header(HttpHeaders.Authorization, token)
            })!!
    }

    override suspend fun searchConversations(
        token: String,
        body: SearchConversationRequest
    ): NetworkResult<SearchConversationResponse> {
        return requestHandler.suspendRequest(TypeData.createTypeData("", TypeInfo(
                NetworkResult::class,
                try {
                    // The same null fallback applies on typeOf failure, here losing the
                    // SearchConversationResponse argument.
                    typeOf<NetworkResult<SearchConversationResponse>>()
                } catch (e: Throwable) {
                    null
                },
            )), {
                method = HttpMethod.Post
                url { takeFrom(baseUrl + "search/conversation") }
                setBody(body)
                header(HttpHeaders.Authorization, token)
            })!!
    }
}
