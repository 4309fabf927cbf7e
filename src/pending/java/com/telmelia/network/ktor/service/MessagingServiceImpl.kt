package com.telmelia.network.ktor.service

import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.HttpClient
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf
import unnamed.AISuggestionsResponse
import unnamed.ApiRequestBlock
import unnamed.MessagingService
import unnamed.NetworkResult
import unnamed.PostRequestBodyD

class MessagingServiceImpl(
    private val baseUrl: String,
    private val client: HttpClient,
    private val requestHandler: KtorfitConverterHelper
) : MessagingService {

    override suspend fun getAISuggestions(body: PostRequestBodyD, path: String): NetworkResult<AISuggestionsResponse> {
        // ApiRequestBlock receives the literal 6 with body and path; other services give it
        // different numbers.
        return requestHandler.suspendRequest(TypeData.createTypeData("", TypeInfo(
                NetworkResult::class,
                try {
                    // A throwing typeOf leaves only NetworkResult::class described.
                    typeOf<NetworkResult<AISuggestionsResponse>>()
                } catch (e: Throwable) {
                    null
                },
            )), ApiRequestBlock(body, path, 6, this))
    }
}
