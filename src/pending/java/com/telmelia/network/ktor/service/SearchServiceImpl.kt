package com.telmelia.network.ktor.service

import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.HttpClient
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf
import unnamed.ApiRequestBlock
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

    override suspend fun searchContacts(path: String, body: SearchContactRequest): NetworkResult<SearchResponseData> {
        // searchContacts passes 10 and searchConversations passes 9 to the shared ApiRequestBlock;
        // otherwise the calls differ only in body and response type.
        return requestHandler.suspendRequest(TypeData.createTypeData("", TypeInfo(
                NetworkResult::class,
                try {
                    // If typeOf throws, null is passed and TypeInfo carries only
                    // NetworkResult::class, without the SearchResponseData argument.
                    typeOf<NetworkResult<SearchResponseData>>()
                } catch (e: Throwable) {
                    null
                },
            )), ApiRequestBlock(body, path, 10, this))
    }

    override suspend fun searchConversations(
        path: String,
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
            )), ApiRequestBlock(body, path, 9, this))
    }
}
